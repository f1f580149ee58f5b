/*
 * Derives a DevkitPropertyProvider from the ClientDeviceType binding. get() resolves the device
 * type through its Provider and passes it to provideDevKitPropertyProvider on
 * DeviceTypeModule.INSTANCE, which throws NullPointerException if it returns null.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.core.device.ClientDeviceType;
import com.stripe.hardware.DevkitPropertyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceTypeModule_ProvideDevKitPropertyProviderFactory implements Factory<DevkitPropertyProvider> {
  private final Provider<ClientDeviceType> clientDeviceTypeProvider;

  public DeviceTypeModule_ProvideDevKitPropertyProviderFactory(
      Provider<ClientDeviceType> clientDeviceTypeProvider) {
    this.clientDeviceTypeProvider = clientDeviceTypeProvider;
  }

  @Override
  public DevkitPropertyProvider get() {
    // The device type is fetched each time get() runs, so the result follows whatever the
    // ClientDeviceType binding yields at that moment; the factory holds no other state.
    return provideDevKitPropertyProvider(clientDeviceTypeProvider.get());
  }

  public static DeviceTypeModule_ProvideDevKitPropertyProviderFactory create(
      Provider<ClientDeviceType> clientDeviceTypeProvider) {
    return new DeviceTypeModule_ProvideDevKitPropertyProviderFactory(clientDeviceTypeProvider);
  }

  public static DevkitPropertyProvider provideDevKitPropertyProvider(
      ClientDeviceType clientDeviceType) {
    return Preconditions.checkNotNullFromProvides(DeviceTypeModule.INSTANCE.provideDevKitPropertyProvider(clientDeviceType));
  }
}
