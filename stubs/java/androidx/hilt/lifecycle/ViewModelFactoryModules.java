// Stand-in for androidx.hilt.lifecycle.ViewModelFactoryModules, which no served version of
// androidx.hilt holds: the two empty Dagger modules that the app's Hilt component installs.
package androidx.hilt.lifecycle;

import dagger.Module;

public final class ViewModelFactoryModules {
  private ViewModelFactoryModules() {
  }

  /**
   * Both modules bind nothing in this stub, unlike androidx.hilt, whose modules bind the assisted
   * view-model factory map and provide a default ViewModelProvider.Factory.
   */
  @Module
  public abstract static class ActivityModule {
  }

  @Module
  public abstract static class FragmentModule {
  }
}
