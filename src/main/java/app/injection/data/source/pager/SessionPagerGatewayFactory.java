/*
 * Supplies the SessionPagerGateway by passing the repository from its provider to
 * SessionPagerModule.createPresenter on each get(). The repository is the type that
 * SessionPagerRepositoryFactory supplies, so the repository is built first and the gateway wraps
 * it. The class keeps no gateway between calls.
 */
package app.injection.data.source.pager;

import app.session.pager.SessionPagerGateway;
import app.session.pager.SessionPagerModule;
import app.session.pager.repository.SessionPagerRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the session pager gateway over the repository.
 */
public final class SessionPagerGatewayFactory implements Factory<SessionPagerGateway> {
  private final SessionPagerModule module;

  private final Provider<SessionPagerRepository> repositoryProvider;

  public SessionPagerGatewayFactory(SessionPagerModule module, Provider<SessionPagerRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SessionPagerGateway get() {
    // The gateway comes from the module's createPresenter. A null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.createPresenter(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SessionPagerGatewayFactory create(SessionPagerModule module, Provider<SessionPagerRepository> repositoryProvider) {
    return new SessionPagerGatewayFactory(module, repositoryProvider);
  }
}
