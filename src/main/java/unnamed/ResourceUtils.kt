package unnamed

import android.content.res.Resources

/** The app's resources behind a holder, as the import worker reads its summary text from them. */
class WrappedResources(@JvmField val holder: kotlin.Lazy<Resources>)

object ResourceUtils {
    @JvmStatic
    fun wrap(resources: Resources): WrappedResources = WrappedResources(lazyOf(resources))
}
