/*
 * Wraps SessionPagerModule.createRepository as a Dagger Factory that takes no providers. Each
 * get() calls the module again, and the class stores nothing but the module.
 */
package app.injection.data.source.pager;

import app.session.pager.SessionPagerModule;
import app.session.pager.repository.SessionPagerRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a new session pager repository.
 */
public final class SessionPagerRepositoryFactory implements Factory<SessionPagerRepository> {
  private final SessionPagerModule module;

  public SessionPagerRepositoryFactory(SessionPagerModule module) {
    this.module = module;
  }

  @Override
  public SessionPagerRepository get() {
    // A null repository throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.createRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SessionPagerRepositoryFactory create(SessionPagerModule module) {
    return new SessionPagerRepositoryFactory(module);
  }
}
