/*
 * Uses a kind byte to choose between behaviours held in one class: placing child sizes into
 * positions, working out a packed-float scale, and a toString label. Placement writes into the
 * caller's outPositions array instead of returning values. The class also has a suspend cleanup
 * that removes empty collections and word lists for an install, and a runner that calls collected
 * callbacks and combines their failures. Companion helpers map locales and codes to enum options
 * and build gradient brushes.
 */
package unnamed

import android.content.pm.PackageManager
import android.content.pm.Signature
import app.ciji.data.db.AppDatabase
import java.util.Locale

open class ArrangementImpl : sn, vn, qc0 {
    val kind: Byte
    constructor(kind: Byte) {
        this.kind = kind
    }

    override fun a(): Float = 0f

    final override fun b(density: xl0, availableSpace: Int, sizes: IntArray, layoutDirection: wm1, outPositions: IntArray) {
        // Any direction other than Ltr counts as right-to-left, so the helpers mirror the
        // positions.
        val rtl = layoutDirection != wm1.Ltr
        when (kind.toInt()) {
            0 -> SharedUiHelpers.placeCentered(availableSpace, sizes, outPositions, rtl)
            1 -> SharedUiHelpers.placeSpaceBetween(availableSpace, sizes, outPositions, rtl)
            2 -> SharedUiHelpers.placeSpaceEvenly(availableSpace, sizes, outPositions, rtl)
            else -> SharedUiHelpers.placeSpaceAround(availableSpace, sizes, outPositions, rtl)
        }
    }

    /**
     * This variant takes no direction and always places from left to right.
     */
    final override fun c(density: xl0, availableSpace: Int, sizes: IntArray, outPositions: IntArray) {
        when (kind.toInt()) {
            0 -> SharedUiHelpers.placeCentered(availableSpace, sizes, outPositions, false)
            1 -> SharedUiHelpers.placeSpaceBetween(availableSpace, sizes, outPositions, false)
            2 -> SharedUiHelpers.placeSpaceEvenly(availableSpace, sizes, outPositions, false)
            else -> SharedUiHelpers.placeSpaceAround(availableSpace, sizes, outPositions, false)
        }
    }

    final override fun toString(): String = when (kind.toInt()) {
        0 -> "Arrangement#Center"
        1 -> "Arrangement#SpaceBetween"
        2 -> "Arrangement#SpaceEvenly"
        10 -> "Empty"
        11 -> "CompositionErrorContext"
        else -> super.toString()
    }

    suspend fun cleanEmptyPacks(db: AppDatabase, installId: String?) {
        // A null or blank id returns at once and never touches the database.
        if (installId == null || StringHelpers.isBlank(installId)) return
        val membershipDao = db.topicMembershipDao()
        // If any topic membership still refers to this install, the method stops and deletes
        // nothing.
        if (membershipDao.countByInstall(installId) > 0) return
        val collectionDao = db.wordCollectionDao()
        val wordListDao = db.wordListDao()
        val collections = collectionDao.getByInstall(installId)
        for (collection in collections) {
            // A collection with no memberships is deleted, and any other collection is written
            // back as an unchanged copy.
            if (membershipDao.getByTopic(collection.id) == 0) {
                collectionDao.deleteById(collection.id)
            } else {
                collectionDao.update(collection.copy())
            }
        }
        val wordLists = wordListDao.getByInstall(installId)
        for (wordList in wordLists) {
            // Word lists follow the same rule: lists with no words are deleted and the rest are
            // updated with a copy.
            if (wordListDao.getWords(wordList.id).isEmpty()) {
                wordListDao.deleteById(wordList.id)
            } else {
                wordListDao.update(wordList.copy())
            }
        }
        // The imported-pack record goes last, after its collections and lists have been handled.
        db.importedPackDao().deleteByInstall(installId)
        AppLog.log(LogLevel.INFO, "[packs] auto-cleaned empty pack installId=$installId")
    }

    /**
     * Each Long packs two Floats, the first in the high 32 bits and the second in the low 32. The
     * result puts one scale into both halves. For example, kind 15 with bounds high 200f and union
     * high 100f gives 2f twice.
     */
    fun combineFloatPair(union: Long, bounds: Long): Long {
        return when (kind.toInt()) {
            14 -> {
                // Kind 14 takes the larger of the two per-axis ratios, so ratios 2f and 0.5f give
                // 2f. A zero union component yields Infinity or NaN, not an exception.
                val max = Math.max(
                    Float.fromBits((bounds shr 32).toInt()) / Float.fromBits((union shr 32).toInt()),
                    Float.fromBits((bounds and 0xffffffffL).toInt()) / Float.fromBits((union and 0xffffffffL).toInt())
                )
                (max.toRawBits().toLong() shl 32) or (max.toRawBits().toLong() and 0xffffffffL)
            }
            15 -> {
                val scale = Float.fromBits((bounds shr 32).toInt()) / Float.fromBits((union shr 32).toInt())
                (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
            }
            16 -> {
                // Kind 16 always calls fitScale, whatever the sizes are.
                val scale = LayoutMath.fitScale(union, bounds)
                (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
            }
            else -> if (Float.fromBits((union shr 32).toInt()) <= Float.fromBits((bounds shr 32).toInt()) &&
                Float.fromBits((union and 0xffffffffL).toInt()) <= Float.fromBits((bounds and 0xffffffffL).toInt())
            ) {
                // Both scale factors 1f.
                4575657222473777152L
            } else {
                // This branch runs only when union is larger than bounds on some axis, for example
                // union 300x100 against bounds 200x200.
                val scale = LayoutMath.fitScale(union, bounds)
                (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
            }
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSignatures(pm: PackageManager, packageName: String): Array<out Signature>? {
        // A missing package surfaces as the NameNotFoundException declared above.
        return pm.getPackageInfo(packageName, 64).signatures
    }

    // Runs every collected callback; the first failure is rethrown with later ones suppressed.
    suspend fun runCollected(items: List<*>, scope: TaskScope) {
        val callbacks = ArrayList<suspend () -> Unit>()
        // Only callbacks that are in the list after this call returns are run.
        scope.execute(CleanupCollector(items, callbacks, null))
        var error: Throwable? = null
        for (callback in callbacks) {
            // Every callback runs even after earlier ones throw.
            try {
                callback()
            } catch (e: Throwable) {
                val first = error
                if (first == null) {
                    error = e
                } else {
                    first.addSuppressed(e)
                }
            }
        }
        if (error != null) throw error
    }

    companion object {
        @JvmStatic
        fun languageForLocales(locales: List<Locale?>): AppLanguage {
            // Locales are tried in list order, skipping nulls and unsupported languages, so
            // [fr-FR, ja-JP] gives JA.
            for (locale in locales) {
                if (locale == null) continue
                // Locale.US keeps case conversion independent of the device's default locale.
                val language = when (locale.language.lowercase(Locale.US)) {
                    "en" -> AppLanguage.EN
                    "ja" -> AppLanguage.JA
                    "ko" -> AppLanguage.KO
                    "zh" -> when {
                        // An explicit script is checked before the country, so zh-Hant-CN gives
                        // ZH_HANT.
                        locale.script == "Hans" -> AppLanguage.ZH
                        locale.script == "Hant" -> AppLanguage.ZH_HANT
                        AppLanguage.hantCountries.contains(locale.country.uppercase(Locale.US)) -> AppLanguage.ZH_HANT
                        else -> AppLanguage.ZH
                    }
                    else -> null
                }
                if (language != null) return language
            }
            // EN is also the result for an empty list.
            return AppLanguage.EN
        }

        @JvmStatic
        fun languageForCode(code: String): AppLanguage? {
            // Matching is exact and case-sensitive, and an unknown code gives null.
            return AppLanguage.entries.firstOrNull { it.code == code }
        }

        @JvmStatic
        fun optionForCode(code: String): CodedOption {
            // Unlike languageForCode, an unknown code gives CodedOption.fallback and never null.
            return CodedOption.entries.firstOrNull { it.code == code } ?: CodedOption.fallback
        }

        @JvmStatic
        fun linearGradient(vararg stops: ValuePair<Float, ColorValue>, start: Long, end: Long): GradientBrush {
            // The colors and offsets lists stay parallel, so index i in each comes from the same
            // stop.
            val colors = ArrayList<ColorValue>(stops.size)
            for (stop in stops) {
                colors.add(stop.second)
            }
            val offsets = ArrayList<Float>(stops.size)
            for (stop in stops) {
                offsets.add(stop.first)
            }
            return GradientBrush(colors, offsets, start, end)
        }

        // Start and end are packed points with x = 0 and y in the low 32 bits.
        @JvmStatic
        fun verticalGradient(
            vararg stops: ValuePair<Float, ColorValue>,
            startY: Float = 0f,
            endY: Float = Float.POSITIVE_INFINITY
        ): GradientBrush {
            // For example, startY 10f becomes a Long whose low half holds the raw bits of 10f.
            return linearGradient(
                *stops,
                start = startY.toRawBits().toLong() and 0xffffffffL,
                end = endY.toRawBits().toLong() and 0xffffffffL
            )
        }
    }
}
