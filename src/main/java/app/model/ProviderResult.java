package app.model;

/**
 * Outcome of asking the provider for the device's VPN/tailnet set-up: {@link ProviderSuccess} or
 * {@link FailureResult}.
 */
public abstract class ProviderResult {}
