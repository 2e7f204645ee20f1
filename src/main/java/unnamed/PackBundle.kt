package unnamed

/**
 * A word pack file (format "wordscollect.pack", schemaVersion 1) as PackUtils checks it and
 * PackSyncService imports it: the pack's metadata, its sources, its items (a sentence with marked
 * words) and its topics. Texts are a plain string or a map of language to text.
 */
class PackBundle(
    @JvmField val format: String,
    @JvmField val schemaVersion: Int,
    @JvmField val pack: PackMetadata?,
    @JvmField val sources: List<PackSource>,
    @JvmField val items: List<PackItem>,
    @JvmField val topics: List<PackTopic>,
) {
    /** The metadata under the name the import reads it by. */
    val metadata: PackMetadata? get() = pack

    companion object {
        /** Reads a bundle from the JSON format (JsonParser.json.decodeFromString). */
        @JvmStatic
        fun serializer(): SerializationStrategyAndLoader = PackBundleSerializer

        /** The bundle that a JSON object holds; missing lists are empty. */
        @JvmStatic
        fun fromJson(root: JsonElement): PackBundle {
            val obj = root as? ChangeInfo ?: throw IllegalArgumentException("pack file is not a JSON object")
            val pack = (obj["pack"] as? ChangeInfo)?.let { meta ->
                PackMetadata(
                    meta.text("id") ?: "",
                    meta.int("version", 0),
                    meta.text("kind") ?: "",
                    meta.text("category") ?: "",
                    localizable(meta["title"]),
                    localizable(meta["subtitle"]),
                    meta.text("accentColor"),
                    meta.int("reviewStarterCount", 0),
                    (meta["author"] as? ChangeInfo)?.let { PackAuthor(it.text("name"), it.text("url")) },
                )
            }
            val sources = obj.objects("sources").map {
                PackSource(
                    it.text("key") ?: "", it.text("type") ?: "", it.text("name") ?: "", it.text("url"),
                    it.text("license"), it.text("author"), it.text("publisher"), it.text("isbn"),
                )
            }
            val items = obj.objects("items").map { item ->
                PackItem(
                    item.text("key") ?: "",
                    item.text("context") ?: "",
                    item.text("sourceKey"),
                    item.objects("marks").map { mark ->
                        MarkSpec(
                            mark.text("key"),
                            mark.text("word"),
                            mark.int("occurrence", 1),
                            (mark["range"] as? JsonArray)?.map { (it as JsonPrimitive).content.toInt() },
                            (mark["terms"] as? JsonArray)?.map {
                                val term = it as ChangeInfo
                                Term(term.text("term") ?: "", term.int("occurrence", 1))
                            },
                            mark.text("note"),
                            mark.objects("definitions").map { MarkDefinition(localizable(it["text"])) },
                        )
                    },
                    (item["info"] as? ChangeInfo)?.let { ItemInfo(it.text("chapter"), it.text("page")) },
                )
            }
            val topics = obj.objects("topics").map { topic ->
                PackTopic(
                    topic.text("key") ?: "",
                    localizable(topic["title"]),
                    (topic["members"] as? JsonArray)?.map { (it as JsonPrimitive).content } ?: emptyList(),
                )
            }
            return PackBundle(obj.text("format") ?: "", obj.int("schemaVersion", 0), pack, sources, items, topics)
        }

        private fun ChangeInfo.text(key: String): String? =
            (this[key] as? JsonPrimitive)?.takeUnless { it.isNullValue }?.content

        private fun ChangeInfo.int(key: String, default: Int): Int = text(key)?.toDouble()?.toInt() ?: default

        private fun ChangeInfo.objects(key: String): List<ChangeInfo> =
            (this[key] as? JsonArray)?.map { it as ChangeInfo } ?: emptyList()

        /** A string is PlainText, an object of language to text is LocalizedText. */
        @JvmStatic
        fun localizable(value: Any?): Localizable? = when (value) {
            is JsonPrimitive -> if (value.isNullValue) null else PlainText(value.content)
            is ChangeInfo -> LocalizedText(
                LinkedHashMap<Any?, Any?>().apply {
                    for ((lang, text) in value.members as Map<*, *>) put(lang, (text as JsonPrimitive).content)
                },
            )
            else -> null
        }
    }
}

/** Reads a PackBundle from the JSON format through the JSON tree (a text may be a string or a map). */
object PackBundleSerializer : SerializationStrategyAndLoader {
    override fun getDescriptor(): SerialDescriptor =
        DescriptorFactory.primitiveDescriptor("unnamed.PackBundle", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Any = PackBundle.fromJson((decoder as JsonStreamReader).decodeJsonElement())

    override fun serialize(encoder: Encoder, value: Any?) {
        throw UnsupportedOperationException("pack files are only read")
    }
}

/** The pack's metadata ("pack" object); reviewStarterCount words (0..20) start due for review. */
class PackMetadata(
    @JvmField val id: String,
    @JvmField val version: Int,
    @JvmField val kind: String,
    @JvmField val category: String,
    @JvmField val title: Localizable?,
    @JvmField val subtitle: Localizable?,
    @JvmField val accentColor: String?,
    @JvmField val reviewStarterCount: Int,
    @JvmField val author: PackAuthor?,
) {
    /** reviewStarterCount under the name the import reads it by. */
    val dailyLimit: Int get() = reviewStarterCount
}

class PackAuthor(@JvmField val name: String?, @JvmField val url: String?)

/** Where items come from (type Book, Web or Other); a Book's author/publisher/isbn become source properties. */
class PackSource(
    @JvmField val key: String,
    @JvmField val type: String,
    @JvmField val name: String,
    @JvmField val url: String?,
    @JvmField val license: String?,
    @JvmField val author: String?,
    @JvmField val publisher: String?,
    @JvmField val isbn: String?,
)

/** One sentence (context) with its marked words. */
class PackItem(
    @JvmField val key: String,
    @JvmField val context: String,
    @JvmField val sourceKey: String?,
    @JvmField val marks: List<MarkSpec>,
    @JvmField val info: ItemInfo?,
)

class ItemInfo(@JvmField val chapter: String?, @JvmField val page: String?)

/**
 * A marked word: placed by its range, else by its word's occurrence, or as a run of terms
 * (PackUtils.resolveMark).
 */
class MarkSpec(
    @JvmField val key: String?,
    @JvmField val word: String?,
    @JvmField val occurrence: Int,
    @JvmField val range: List<Int>?,
    @JvmField val terms: List<Term>?,
    @JvmField val note: String?,
    @JvmField val definitions: List<MarkDefinition>,
)

class Term(@JvmField val term: String, @JvmField val occurrence: Int)

class MarkDefinition(@JvmField val text: Localizable?)

/** A topic; members are "itemKey:markKey". */
class PackTopic(
    @JvmField val key: String,
    @JvmField val title: Localizable?,
    @JvmField val members: List<String>,
)
