package unnamed

/**
 * What an auto-lemma topic is found or created for (TopicLemmaProcessor.resolveTopic): the lemma,
 * which names the topic and seeds its id, and the text it was seen as (the rule's seedText).
 */
class ResourceContext(@JvmField val lemma: String, @JvmField val text: String)
