/*
 * Supplies the UsbPermissionReceiverManager by resolving an Android Context, the system UsbManager
 * and BuildValues. It then calls the singleton UsbPermissionReceiverModule with them and refuses a
 * null result.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import android.content.Context;
import android.hardware.usb.UsbManager;

import com.stripe.core.device.BuildValues;
import com.stripe.stripeterminal.internal.common.usb.UsbPermissionReceiverManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Besides the unchecked and rawtypes entries, the two Kotlin entries silence warnings about Java
 * code referring to Kotlin internal declarations.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UsbPermissionReceiverModule_ProvideUsbReceiverManagerFactory implements Factory<UsbPermissionReceiverManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UsbManager> usbManagerProvider;

  private final Provider<BuildValues> buildValuesProvider;

  public UsbPermissionReceiverModule_ProvideUsbReceiverManagerFactory(
      Provider<Context> contextProvider, Provider<UsbManager> usbManagerProvider,
      Provider<BuildValues> buildValuesProvider) {
    this.contextProvider = contextProvider;
    this.usbManagerProvider = usbManagerProvider;
    this.buildValuesProvider = buildValuesProvider;
  }

  // Each call resolves the context, USB manager and build values afresh and makes a new module
  // call.
  @Override
  public UsbPermissionReceiverManager get() {
    return provideUsbReceiverManager(contextProvider.get(), usbManagerProvider.get(), buildValuesProvider.get());
  }

  public static UsbPermissionReceiverModule_ProvideUsbReceiverManagerFactory create(
      Provider<Context> contextProvider, Provider<UsbManager> usbManagerProvider,
      Provider<BuildValues> buildValuesProvider) {
    return new UsbPermissionReceiverModule_ProvideUsbReceiverManagerFactory(contextProvider, usbManagerProvider, buildValuesProvider);
  }

  // A null from the module raises a NullPointerException here, so callers of get() never see null.
  public static UsbPermissionReceiverManager provideUsbReceiverManager(Context context,
      UsbManager usbManager, BuildValues buildValues) {
    return Preconditions.checkNotNullFromProvides(UsbPermissionReceiverModule.INSTANCE.provideUsbReceiverManager(context, usbManager, buildValues));
  }
}
