package com.mivorio.dev266299.app336065;

/**
 * Reports the visibility of the share action from the provider's availability callback.
 * 
 */
final class ShareProviderVisibility implements VisibilityProvider {

  final ShareActionProvider provider;

  ShareProviderVisibility(final ShareActionProvider prov) {
    provider = prov;
  }

  @Override
  public boolean isVisible() {
    boolean visible = false;
    // With no availability callback on the provider, the share action is reported hidden rather
    // than visible.
    if (provider.shareAvailability != null) {
      visible = provider.shareAvailability.isAvailable();
    }
    return visible;
  }

}
