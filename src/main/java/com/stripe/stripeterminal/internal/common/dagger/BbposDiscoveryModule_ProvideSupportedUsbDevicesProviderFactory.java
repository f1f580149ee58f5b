/*
 * Builds a SupportedUsbDevicesProvider from an AndroidUsbManager, the same type that
 * BbposDiscoveryModule_ProvideAndroidUsbManagerFactory supplies. get() resolves that manager first
 * and then calls provideSupportedUsbDevicesProvider on BbposDiscoveryModule.INSTANCE with it.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.stripeterminal.internal.common.discovery.AndroidUsbManager;
import com.stripe.stripeterminal.internal.common.usb.SupportedUsbDevicesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BbposDiscoveryModule_ProvideSupportedUsbDevicesProviderFactory implements Factory<SupportedUsbDevicesProvider> {
  /**
   * Although it is named usbManagerProvider, this field holds the library's AndroidUsbManager
   * wrapper, not Android's UsbManager.
   */
  private final Provider<AndroidUsbManager> usbManagerProvider;

  public BbposDiscoveryModule_ProvideSupportedUsbDevicesProviderFactory(
      Provider<AndroidUsbManager> usbManagerProvider) {
    this.usbManagerProvider = usbManagerProvider;
  }

  @Override
  public SupportedUsbDevicesProvider get() {
    return provideSupportedUsbDevicesProvider(usbManagerProvider.get());
  }

  public static BbposDiscoveryModule_ProvideSupportedUsbDevicesProviderFactory create(
      Provider<AndroidUsbManager> usbManagerProvider) {
    return new BbposDiscoveryModule_ProvideSupportedUsbDevicesProviderFactory(usbManagerProvider);
  }

  /**
   * A null return from the module raises NullPointerException through checkNotNullFromProvides
   * instead of reaching injected fields.
   */
  public static SupportedUsbDevicesProvider provideSupportedUsbDevicesProvider(
      AndroidUsbManager usbManager) {
    return Preconditions.checkNotNullFromProvides(BbposDiscoveryModule.INSTANCE.provideSupportedUsbDevicesProvider(usbManager));
  }
}
