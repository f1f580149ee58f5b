/*
 * Supplies a DeviceListenerWrapper to Dagger by calling bindFirmwareStackTraceHandler on the
 * MposAdaptersModule singleton, and throws NullPointerException if that call returns null;
 * create() hands back one shared factory that has no fields.
 */
package com.stripe.stripeterminal.internal.common.adapter.dagger;

import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MposAdaptersModule_BindFirmwareStackTraceHandlerFactory implements Factory<DeviceListenerWrapper> {
  @Override
  public DeviceListenerWrapper get() {
    return bindFirmwareStackTraceHandler();
  }

  public static MposAdaptersModule_BindFirmwareStackTraceHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceListenerWrapper bindFirmwareStackTraceHandler() {
    return Preconditions.checkNotNullFromProvides(MposAdaptersModule.INSTANCE.bindFirmwareStackTraceHandler());
  }

  /**
   * The JVM initializes this holder only on the first create() call, so the single factory is
   * built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final MposAdaptersModule_BindFirmwareStackTraceHandlerFactory INSTANCE = new MposAdaptersModule_BindFirmwareStackTraceHandlerFactory();
  }
}
