/*
 * Wraps AppModule.provideSharedPreferences as a Dagger Factory: each get() reads the Context from
 * its provider and returns the preferences that the static module method gives for it.
 */
package app.injection.module;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the app's SharedPreferences (AppModule).
 */
public final class NoteDataFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public NoteDataFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.provideSharedPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NoteDataFactory create(Provider<Context> contextProvider) {
    return new NoteDataFactory(contextProvider);
  }
}
