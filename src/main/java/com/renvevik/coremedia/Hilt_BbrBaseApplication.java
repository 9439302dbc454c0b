/*
 * Holds the application's Hilt component manager and runs field injection for BbrBaseApplication.
 * The component is built through the supplier, with this application as its context module, the
 * first time the manager is asked for it. componentManager and generatedComponent are final, so
 * subclasses cannot swap the component. onCreate injects before calling super.onCreate, so a
 * subclass's @Inject fields are set by the time its own onCreate code runs after its super call.
 */
package com.renvevik.coremedia;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that @HiltAndroidApp asks for: builds the Dagger component and injects the application
 * once, before BbrBaseApplication's own onCreate runs.
 */
public abstract class Hilt_BbrBaseApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier is only a recipe. The builder call inside it runs when generatedComponent is
   * first called, from onCreate at the latest.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerBbrBaseApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_BbrBaseApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // The flag makes injection happen only once, even if onCreate is called again on the same
    // object.
    if (!injected) {
      injected = true;
      // This is a known unsafe cast, but is safe in the only correct use case:
      // BbrBaseApplication extends Hilt_BbrBaseApplication
      ((BbrBaseApplication_GeneratedInjector) generatedComponent()).injectBbrBaseApplication(UnsafeCasts.<BbrBaseApplication>unsafeCast(this));
    }
    super.onCreate();
  }
}
