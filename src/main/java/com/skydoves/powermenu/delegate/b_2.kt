package com.skydoves.powermenu.delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.skydoves.powermenu.PowerMenu
import kotlin.reflect.KClass

/**
 * Internal implementation of [Lazy] delegate that creates a [PowerMenu] for a [Fragment].
 */
internal class b_2<T : PowerMenu.Factory> constructor(
  private val fragment: Fragment,
  private val lifecycleOwner: LifecycleOwner,
  private val clazz: KClass<T>
) : Lazy<PowerMenu?> {

  private var f: PowerMenu? = null

  override val value: PowerMenu?
    get() {
      // Holds the menu once built; later reads return it, so at most one menu is created per
      // delegate.
      var powerMenu = f
      // Creation waits until the fragment has a context; until then value stays null and the next
      // read tries again.
      if (powerMenu == null && fragment.context != null) {
        powerMenu =
          clazz.java.newInstance().create(fragment.requireContext(), lifecycleOwner)
        f = powerMenu
      }
      return powerMenu
    }

  /**
   * True only after a read has built the menu.
   */
  override fun isInitialized(): Boolean = f != null
}
