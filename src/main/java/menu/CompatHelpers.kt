package menu

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.os.Build
import android.os.ParcelFileDescriptor
import android.view.MenuItem
import display.ConfigurationFlags
import platform.Platform
import java.io.File
import java.io.FileNotFoundException
import java.nio.file.Files
import java.nio.file.Paths

abstract class CompatHelpers {

  companion object {

    // Cached result of isInstantApp and the app context it was computed for.
    @JvmField
    var appContext: Context? = null

    @JvmField
    var isInstantAppCached: Boolean? = null

    /**
     * Copies into [dst] the masked flag bits of [override] that differ from those of [overridden].
     */
    @JvmStatic
    fun mergeConfigurationFlags(overridden: Configuration, override: Configuration, dst: Configuration) {
      // Mask 3 keeps the two lowest layout bits. They are ORed into dst only when the two configs
      // differ, and bits already set in dst are never cleared.
      val overriddenLayoutDir = ConfigurationFlags.getLayoutFlags(overridden) and 3
      val overrideLayoutDir = ConfigurationFlags.getLayoutFlags(override) and 3
      if (overriddenLayoutDir != overrideLayoutDir) {
        ConfigurationFlags.setLayoutFlags(dst, ConfigurationFlags.getLayoutFlags(dst) or overrideLayoutDir)
      }

      // Mask 0xc covers bits 2 and 3, so a difference such as 0x4 against 0x8 copies 0x8 into dst.
      val overriddenScreenRound = (ConfigurationFlags.getLayoutFlags(overridden) and 0xc)
      val overrideScreenRound = (ConfigurationFlags.getLayoutFlags(override) and 0xc)
      if (overriddenScreenRound != overrideScreenRound) {
        ConfigurationFlags.setLayoutFlags(dst, ConfigurationFlags.getLayoutFlags(dst) or overrideScreenRound)
      }
    }

    /**
     * Sets the tint list to be used to tint icons of this item.
     *
     * @param item    an `android.view.MenuItem`
     * @param tint    the tint to apply
     */
    @JvmStatic
    fun setIconTintList(item: MenuItem, tint: ColorStateList?) {
      item.iconTintList = tint
    }

    /**
     * Sets the tooltip text of this item.
     *
     * @param item        an `android.view.MenuItem`
     * @param tooltipText the tooltip text
     */
    @JvmStatic
    fun setTooltipText(item: MenuItem, tooltipText: CharSequence?) {
      item.tooltipText = tooltipText
    }

    /**
     * Sets the tint blending mode to be used to tint icons of this item.
     *
     * @param item     an `android.view.MenuItem`
     * @param tintMode the blending mode used to apply the tint
     */
    @JvmStatic
    fun setIconTintMode(item: MenuItem, tintMode: PorterDuff.Mode?) {
      item.iconTintMode = tintMode
    }

    /**
     * Sets a numeric shortcut for this item.
     *
     * @param item             an `android.view.MenuItem`
     * @param numericChar      the numeric or punctuation character of the shortcut
     * @param numericModifiers the meta keys that must also be held to invoke the shortcut
     */
    @JvmStatic
    fun setNumericShortcut(item: MenuItem, numericChar: Char, numericModifiers: Int) {
      item.setNumericShortcut(numericChar, numericModifiers)
    }

    /**
     * Sets an alphabetic shortcut for this item.
     *
     * @param item                an `android.view.MenuItem`
     * @param alphabeticChar      the character of the shortcut
     * @param alphabeticModifiers the meta keys that must also be held to invoke the shortcut
     */
    @JvmStatic
    fun setAlphabeticShortcut(
        item: MenuItem, alphabeticChar: Char, alphabeticModifiers: Int) {
      item.setAlphabeticShortcut(alphabeticChar, alphabeticModifiers)
    }

    /** Test if the Context is Instant App or not. */
    @JvmStatic
    @Synchronized
    fun isInstantApp(context: Context): Boolean {
      // Keying on the application context lets every Activity of one app share one cached answer.
      val applicationContext = context.applicationContext
      // Check the memory cached instant app bit. This is the fast path.
      val cachedContext = appContext
      if (cachedContext != null) {
        val cached = isInstantAppCached
        // A hit needs the same application context instance by identity. Otherwise the flag is
        // recomputed and both fields are overwritten together, which @Synchronized keeps
        // consistent.
        if (cached != null && cachedContext === applicationContext) {
          return cached
        }
      }
      // Cache is not initialized/reset.
      isInstantAppCached = null
      // Start detecting if it is Instant App.
      if (Platform.isInstantAppSupported()) {
        // Ask the package manager.
        isInstantAppCached = applicationContext.packageManager.isInstantApp
      } else {
        // Otherwise, look for the instant apps runtime class on the classpath.
        try {
          // Only ClassNotFoundException means a normal app; any other throwable from loadClass
          // propagates and leaves the flag null.
          context.classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
          // Found the class on the classpath. It is an instant app.
          isInstantAppCached = true
        } catch (e: ClassNotFoundException) {
          // Didn't find the class. It is a normal app.
          isInstantAppCached = false
        }
      }

      // Remember which app context the cached value belongs to.
      appContext = applicationContext

      return isInstantAppCached ?: false
    }

    @JvmStatic
    fun setContentDescription(item: MenuItem, contentDescription: CharSequence?) {
      item.contentDescription = contentDescription
    }

    /** Opens [file] read-only; a missing file is opened as an empty path. */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun openParcelFileDescriptor(file: File): ParcelFileDescriptor {
      // Any exception thrown while checking existence also falls back to the empty path.
      val path = try {
        // java.nio.file is used only from API 26; below it the path is passed on unchecked.
        if (Build.VERSION.SDK_INT >= 26 && !Files.exists(Paths.get(file.path))) {
          ""
        } else {
          file.path
        }
      } catch (e: Exception) {
        ""
      }
      // An empty or missing path still reaches open, so the caller gets its FileNotFoundException
      // from here.
      return ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
    }
  }
}
