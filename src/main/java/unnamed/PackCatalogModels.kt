package unnamed

/**
 * One pack of the catalogue (an entry of catalog-<hash>.json, {"packs":[...]}), or the bundled pack
 * listed like one. The constructor takes every name that PackCatalog.loadBundledFallback passes;
 * the catalogue the server writes holds id, displayName, iconId, schemaVersion, bytes, sha256 and
 * downloadPath. path and byteLength are the names fetchPackBody reads the last two by.
 */
class PackRequest(
    @JvmField val id: String,
    @JvmField val aliasOf: String? = null,
    @JvmField val packId: String? = null,
    @JvmField val version: Int = 0,
    @JvmField val format_version: Int? = null,
    @JvmField val minSdk: Int? = null,
    @JvmField val backgroundColor: String? = null,
    @JvmField val accentColor: String? = null,
    @JvmField val channel: String? = null,
    @JvmField val packType: String? = null,
    @JvmField val minRecommendedSize: Int? = null,
    @JvmField val maxRecommendedSize: Int? = null,
    @JvmField val titleTemplate: String? = null,
    @JvmField val displayName: Localizable,
    @JvmField val listName: String? = null,
    @JvmField val description: Localizable? = null,
    @JvmField val effectDescription: String? = null,
    @JvmField val note: String? = null,
    @JvmField val iconId: String,
    @JvmField val iconUrl: String? = null,
    @JvmField val schemaVersion: Int,
    @JvmField val minSiteVersion: Int? = null,
    @JvmField val sourceId: String = "",
    @JvmField val tags: List<String> = emptyList(),
    @JvmField val bytes: Int = 0,
    @JvmField val sha256: String = "",
    @JvmField val downloadPath: String
) {
    val path: String get() = downloadPath
    val byteLength: Long get() = bytes.toLong()
}

/** What listPacks answers: the packs, whether they are the bundled fallback, and whether the caller supplied them. */
class PackListResult(
    @JvmField val packs: List<PackRequest>,
    @JvmField val offline: Boolean,
    @JvmField val stale: Boolean
)

/** A verified pack: its bytes, their SHA-256, the parsed bundle and the catalogue entry it answers. */
class CacheEntry(
    @JvmField val bytes: ByteArray,
    @JvmField val sha256: String,
    @JvmField val pack: PackBundle,
    @JvmField val request: PackRequest
)

/** PackCatalog's memory index: the scope it was read for, its packs, and the same packs by id. */
class PackSnapshot(
    @JvmField val key: String,
    @JvmField val packs: ArrayList<PackRequest>,
    @JvmField val byId: Map<String, PackRequest>
)

/** PackCatalog's pack titles for one scope and API language. */
class NameLookup(@JvmField val key: String, @JvmField val names: Map<String, String>)

/** The catalogue file's body: {"packs":[PackRequest]}. */
class CatalogFile(@JvmField val packs: List<PackRequest>) {
    companion object {
        @JvmStatic
        fun serializer(): SerializationStrategyAndLoader = CatalogFileSerializer
    }
}

/** A pack failure with its reason (QuickActionTasks tells the reasons apart; PackCatalog names it PackError). */
class PacksException(
    @JvmField val reason: PackErrorCode,
    message: String,
    cause: Throwable?
) : Exception(message, cause)

typealias PackError = PacksException

/** The plain pack text under the name loadBundledFallback gives a display name by. */
typealias Literal = PlainText

// The schema version of a bundle that validatePack found valid (it passes version 1 alone); the
// pack format names no minimum site version.
val ValidationResult.schemaVersion: Int get() = 1
val ValidationResult.minSiteVersion: Int? get() = null

/** A tagged entry of a pack source, as loadBundledFallback lists a source's first tags; the pack format gives a source none. */
class SourceEntry(@JvmField val tag: String)

val PackSource.entries: List<SourceEntry> get() = emptyList()

// The bundle's metadata under the name loadBundledFallback reads it by ("manifest"), with the
// catalogue names it takes from it: the title is the display name and the subtitle the
// description; the pack format holds none of the others.
val PackBundle.manifest: PackMetadata? get() = pack
val PackMetadata.displayName: Localizable? get() = title
val PackMetadata.description: Localizable? get() = subtitle
val PackMetadata.aliasOf: String? get() = null
val PackMetadata.packId: String? get() = null
val PackMetadata.format_version: Int? get() = null
val PackMetadata.minSdk: Int? get() = null
val PackMetadata.backgroundColor: String? get() = null
val PackMetadata.channel: String? get() = null
val PackMetadata.packType: String? get() = null
val PackMetadata.minRecommendedSize: Int? get() = null
val PackMetadata.maxRecommendedSize: Int? get() = null
val PackMetadata.titleTemplate: String? get() = null
val PackMetadata.listName: String? get() = null
val PackMetadata.effectDescription: String? get() = null
val PackMetadata.note: String? get() = null
val PackMetadata.iconId: String? get() = null
val PackMetadata.iconUrl: String? get() = null

/** Reads the catalogue file's {"packs":[...]} through the JSON tree (a display name may be a string or a map). */
private object CatalogFileSerializer : SerializationStrategyAndLoader {
    override fun getDescriptor(): SerialDescriptor =
        DescriptorFactory.primitiveDescriptor("unnamed.CatalogFile", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Any {
        val root = (decoder as JsonStreamReader).decodeJsonElement() as? ChangeInfo
            ?: throw IllegalArgumentException("catalogue is not a JSON object")
        val packs = (root["packs"] as? JsonArray ?: throw IllegalArgumentException("catalogue without packs")).map { entry ->
            val pack = entry as ChangeInfo
            fun text(key: String) = (pack[key] as? JsonPrimitive)?.takeUnless { it.isNullValue }?.content
            fun int(key: String) = text(key)?.toDouble()?.toInt()
            fun required(key: String) = text(key) ?: throw IllegalArgumentException("catalogue entry without $key")
            PackRequest(
                id = required("id"),
                aliasOf = text("aliasOf"),
                packId = text("packId"),
                version = int("version") ?: 0,
                format_version = int("format_version"),
                minSdk = int("minSdk"),
                backgroundColor = text("backgroundColor"),
                accentColor = text("accentColor"),
                channel = text("channel"),
                packType = text("packType"),
                minRecommendedSize = int("minRecommendedSize"),
                maxRecommendedSize = int("maxRecommendedSize"),
                titleTemplate = text("titleTemplate"),
                displayName = PackBundle.localizable(pack["displayName"]) ?: throw IllegalArgumentException("catalogue entry without displayName"),
                listName = text("listName"),
                description = PackBundle.localizable(pack["description"]),
                effectDescription = text("effectDescription"),
                note = text("note"),
                iconId = required("iconId"),
                iconUrl = text("iconUrl"),
                schemaVersion = int("schemaVersion") ?: throw IllegalArgumentException("catalogue entry without schemaVersion"),
                minSiteVersion = int("minSiteVersion"),
                sourceId = text("sourceId") ?: "",
                tags = (pack["tags"] as? JsonArray)?.map { (it as JsonPrimitive).content } ?: emptyList(),
                bytes = int("bytes") ?: 0,
                sha256 = text("sha256") ?: "",
                downloadPath = required("downloadPath")
            )
        }
        return CatalogFile(packs)
    }

    override fun serialize(encoder: Encoder, value: Any?) {
        throw UnsupportedOperationException("the catalogue file is written as the server sent it")
    }
}
