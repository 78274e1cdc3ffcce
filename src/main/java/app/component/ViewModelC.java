/*
 * Holds one ProviderSwitch per view model, ids 0 to 53, and exposes them to Hilt's view model
 * factory as a map keyed by view model class. The constructor builds every provider up front and
 * passes each one the singleton component and itself, so a provider can later read the
 * SavedStateHandle stored here. getHiltViewModelMap pairs providers with ViewModelKeyModule's key
 * names by position. That ties the order of the fields, the array and ProviderSwitch's cases to
 * the key order. No assisted view models are offered.
 */
package app.component;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.LazyClassKeyMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.inject.Provider;

public final class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
  /**
   * Every view model created through this component that takes a handle receives this same object
   * from ProviderSwitch.
   */
  public final SavedStateHandle lifecycleOwner;

  /**
   * provider0 to provider53 each carry the ProviderSwitch id equal to their suffix; they are
   * created once per component, while each get() on them still builds a new view model.
   */
  public final ProviderSwitch provider0;

  public final ProviderSwitch provider1;

  public final ProviderSwitch provider2;

  public final ProviderSwitch provider3;

  public final ProviderSwitch provider4;

  public final ProviderSwitch provider5;

  public final ProviderSwitch provider6;

  public final ProviderSwitch provider7;

  public final ProviderSwitch provider8;

  public final ProviderSwitch provider9;

  public final ProviderSwitch provider10;

  public final ProviderSwitch provider11;

  public final ProviderSwitch provider12;

  public final ProviderSwitch provider13;

  public final ProviderSwitch provider14;

  public final ProviderSwitch provider15;

  public final ProviderSwitch provider16;

  public final ProviderSwitch provider17;

  public final ProviderSwitch provider18;

  public final ProviderSwitch provider19;

  public final ProviderSwitch provider20;

  public final ProviderSwitch provider21;

  public final ProviderSwitch provider22;

  public final ProviderSwitch provider23;

  public final ProviderSwitch provider24;

  public final ProviderSwitch provider25;

  public final ProviderSwitch provider26;

  public final ProviderSwitch provider27;

  public final ProviderSwitch provider28;

  public final ProviderSwitch provider29;

  public final ProviderSwitch provider30;

  public final ProviderSwitch provider31;

  public final ProviderSwitch provider32;

  public final ProviderSwitch provider33;

  public final ProviderSwitch provider34;

  public final ProviderSwitch provider35;

  public final ProviderSwitch provider36;

  public final ProviderSwitch provider37;

  public final ProviderSwitch provider38;

  public final ProviderSwitch provider39;

  public final ProviderSwitch provider40;

  public final ProviderSwitch provider41;

  public final ProviderSwitch provider42;

  public final ProviderSwitch provider43;

  public final ProviderSwitch provider44;

  public final ProviderSwitch provider45;

  public final ProviderSwitch provider46;

  public final ProviderSwitch provider47;

  public final ProviderSwitch provider48;

  public final ProviderSwitch provider49;

  public final ProviderSwitch provider50;

  public final ProviderSwitch provider51;

  public final ProviderSwitch provider52;

  public final ProviderSwitch provider53;

  /**
   * The providers keep a reference to this component and read lifecycleOwner only when get() is
   * called, so no view model is built during construction.
   */
  public ViewModelC(SingletonComponent singletonC,
      ActivityRetainedComponent activityRetainedC, SavedStateHandle lifecycleOwner) {
    this.lifecycleOwner = lifecycleOwner;

    // Adding a view model takes a new field, a line here with the next id, an entry in the array
    // in getHiltViewModelMap, a matching case in ProviderSwitch and a key at the same position in
    // ViewModelKeyModule.
    provider0 = new ProviderSwitch(singletonC, this, 0);
    provider1 = new ProviderSwitch(singletonC, this, 1);
    provider2 = new ProviderSwitch(singletonC, this, 2);
    provider3 = new ProviderSwitch(singletonC, this, 3);
    provider4 = new ProviderSwitch(singletonC, this, 4);
    provider5 = new ProviderSwitch(singletonC, this, 5);
    provider6 = new ProviderSwitch(singletonC, this, 6);
    provider7 = new ProviderSwitch(singletonC, this, 7);
    provider8 = new ProviderSwitch(singletonC, this, 8);
    provider9 = new ProviderSwitch(singletonC, this, 9);
    provider10 = new ProviderSwitch(singletonC, this, 10);
    provider11 = new ProviderSwitch(singletonC, this, 11);
    provider12 = new ProviderSwitch(singletonC, this, 12);
    provider13 = new ProviderSwitch(singletonC, this, 13);
    provider14 = new ProviderSwitch(singletonC, this, 14);
    provider15 = new ProviderSwitch(singletonC, this, 15);
    provider16 = new ProviderSwitch(singletonC, this, 16);
    provider17 = new ProviderSwitch(singletonC, this, 17);
    provider18 = new ProviderSwitch(singletonC, this, 18);
    provider19 = new ProviderSwitch(singletonC, this, 19);
    provider20 = new ProviderSwitch(singletonC, this, 20);
    provider21 = new ProviderSwitch(singletonC, this, 21);
    provider22 = new ProviderSwitch(singletonC, this, 22);
    provider23 = new ProviderSwitch(singletonC, this, 23);
    provider24 = new ProviderSwitch(singletonC, this, 24);
    provider25 = new ProviderSwitch(singletonC, this, 25);
    provider26 = new ProviderSwitch(singletonC, this, 26);
    provider27 = new ProviderSwitch(singletonC, this, 27);
    provider28 = new ProviderSwitch(singletonC, this, 28);
    provider29 = new ProviderSwitch(singletonC, this, 29);
    provider30 = new ProviderSwitch(singletonC, this, 30);
    provider31 = new ProviderSwitch(singletonC, this, 31);
    provider32 = new ProviderSwitch(singletonC, this, 32);
    provider33 = new ProviderSwitch(singletonC, this, 33);
    provider34 = new ProviderSwitch(singletonC, this, 34);
    provider35 = new ProviderSwitch(singletonC, this, 35);
    provider36 = new ProviderSwitch(singletonC, this, 36);
    provider37 = new ProviderSwitch(singletonC, this, 37);
    provider38 = new ProviderSwitch(singletonC, this, 38);
    provider39 = new ProviderSwitch(singletonC, this, 39);
    provider40 = new ProviderSwitch(singletonC, this, 40);
    provider41 = new ProviderSwitch(singletonC, this, 41);
    provider42 = new ProviderSwitch(singletonC, this, 42);
    provider43 = new ProviderSwitch(singletonC, this, 43);
    provider44 = new ProviderSwitch(singletonC, this, 44);
    provider45 = new ProviderSwitch(singletonC, this, 45);
    provider46 = new ProviderSwitch(singletonC, this, 46);
    provider47 = new ProviderSwitch(singletonC, this, 47);
    provider48 = new ProviderSwitch(singletonC, this, 48);
    provider49 = new ProviderSwitch(singletonC, this, 49);
    provider50 = new ProviderSwitch(singletonC, this, 50);
    provider51 = new ProviderSwitch(singletonC, this, 51);
    provider52 = new ProviderSwitch(singletonC, this, 52);
    provider53 = new ProviderSwitch(singletonC, this, 53);
  }

  /**
   * Provider N goes under the N-th key of ViewModelKeyModule, the class name of view model N.
   */
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // The array's index is the provider id; swapping two entries would pair each class name with
    // the other's provider.
    ProviderSwitch[] providers = {provider0, provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24, provider25, provider26, provider27, provider28, provider29, provider30, provider31, provider32, provider33, provider34, provider35, provider36, provider37, provider38, provider39, provider40, provider41, provider42, provider43, provider44, provider45, provider46, provider47, provider48, provider49, provider50, provider51, provider52, provider53};
    // LinkedHashMap keeps insertion order, so the map lists view models in key order.
    Map<String, Provider<ViewModel>> map = new LinkedHashMap<>();
    int id = 0;
    // Pairing is by position only, so the key map's iteration order decides which provider each
    // class name gets. More than 54 keys would make providers[id++] throw
    // ArrayIndexOutOfBoundsException, and fewer would leave the last providers out of the map.
    for (String name : ViewModelKeyModule.viewModelKeyNames().keySet()) {
      map.put(name, (Provider) providers[id++]);
    }
    // Wraps the name-keyed map so that it serves lookups by Class, as the return type declares.
    return LazyClassKeyMap.of(map);
  }

  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // Returns an empty, immutable map, so this component offers no view model through assisted
    // factories.
    return Collections.emptyMap();
  }
}
