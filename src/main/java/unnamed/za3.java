package unnamed;

/**
 * The account's natural-voice usage under the name the settings' premium rows give it
 * (PremiumScreenContent: the fetched usage or the override in po3.d); SpeechUsage is it.
 */
public interface za3 {
}
