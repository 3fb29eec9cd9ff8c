/*
 * Wraps StatusStoreFactory.create as a Dagger Factory that needs no other provider. get() calls
 * the module and returns its StatusStore, and it asks the module again on every call.
 */
package app.injection.data.source.status;

import app.status.StatusStore;
import app.status.StatusStoreFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the StatusStore that StatusStoreFactory makes.
 */
public final class StatusStoreModule_ApplicationRepositoryFactory implements Factory<StatusStore> {
  private final StatusStoreFactory module;

  public StatusStoreModule_ApplicationRepositoryFactory(StatusStoreFactory module) {
    this.module = module;
  }

  @Override
  public StatusStore get() {
    // If create returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.create(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StatusStoreModule_ApplicationRepositoryFactory create(StatusStoreFactory module) {
    return new StatusStoreModule_ApplicationRepositoryFactory(module);
  }
}
