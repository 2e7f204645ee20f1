/*
 * Holds up to seven arguments and, when g is called with a composer, hands them to one of four
 * composable renderers chosen by kind. The arguments are stored untyped. The constructor that
 * built the adapter fixes both kind and which field holds which value, and g casts them back to
 * the types that renderer expects. Every call returns the shared re4.a value.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class LambdaAdapter implements x61 {
    /**
     * Picks the branch in g. It is 0 or 1 from the typed constructors and caller-supplied in the
     * generic one; any value other than 0, 1 or 2 falls to the settings-screen branch.
     */
    public final byte kind;

    /**
     * Generic constructor used for kinds 2 and above. The list is stored in firstArg and the
     * object passed first is stored in secondArg, which matches how those branches read them:
     * secondArg is the launch scope or title, firstArg the list.
     */
    public LambdaAdapter(Object secondArg, List firstArg, Object thirdArg, Object fourthArg, f71 fifthArg, x61 sixthArg, f71 seventhArg, int unusedInt, byte kind) {
        this.kind = kind;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
    }
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    public final Object seventhArg;

    /**
     * Builds a kind 0 adapter for LayoutConfigHolder.render. Fields are filled in parameter order,
     * so the types here must match the casts in branch 0.
     */
    public LambdaAdapter(List firstArg, LayoutContext secondArg, CardHeightCache thirdArg, LabelState fourthArg, LabelState fifthArg, z22 sixthArg, FloatProvider seventhArg, int unusedInt) {
        kind = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
    }

    /**
     * Builds a kind 1 adapter for showPackSources. The NoArgCallback callback is declared before the z22
     * modifier but is stored in seventhArg and the modifier in sixthArg. That matches branch 1,
     * which casts seventhArg to NoArgCallback and sixthArg to z22.
     */
    public LambdaAdapter(String firstArg, String secondArg, String thirdArg, PackCatalog fourthArg, PackSyncService fifthArg, NoArgCallback seventhArg, z22 sixthArg, int unusedInt) {
        kind = 1;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.seventhArg = seventhArg;
        this.sixthArg = sixthArg;
    }

    /**
     * Copies every field into a local first, then dispatches on kind. Each branch casts the
     * locals, checks that changedFlags is an Integer, and calls its renderer with the composer and
     * a fixed constant.
     */
    @Override
    public final Object g(Object composer, Object changedFlags) {
        byte kind = this.kind;
        re4 unit = re4.a;
        Object seventhArg = this.seventhArg;
        Object sixthArg = this.sixthArg;
        Object fifthArg = this.fifthArg;
        Object fourthArg = this.fourthArg;
        Object thirdArg = this.thirdArg;
        Object firstArg = this.firstArg;
        Object secondArg = this.secondArg;
        // A field holding the wrong type for the chosen kind surfaces here as a
        // ClassCastException, not at construction.
        switch (kind) {
            case 0: {
                List items = (List) firstArg;
                LayoutContext layoutContext = (LayoutContext) secondArg;
                CardHeightCache cardHeightCache = (CardHeightCache) thirdArg;
                LabelState firstLabel = (LabelState) fourthArg;
                LabelState secondLabel = (LabelState) fifthArg;
                z22 modifier = (z22) sixthArg;
                FloatProvider floatProvider = (FloatProvider) seventhArg;
                p71 composerImpl = (p71) composer;
                ((Integer) changedFlags).getClass();
                // The getClass call just above fails with ClassCastException if changedFlags is
                // not an Integer, or NullPointerException if it is null. Its value is not passed
                // on: the constant given to yf4.a0 is what the renderer receives.
                LayoutConfigHolder.render(items, layoutContext, cardHeightCache, firstLabel, secondLabel, modifier, floatProvider, composerImpl, yf4.a0(224769));
                return unit;
            }
            case 1: {
                String firstText = (String) firstArg;
                String secondText = (String) secondArg;
                String thirdText = (String) thirdArg;
                PackCatalog packCatalog = (PackCatalog) fourthArg;
                PackSyncService packSyncService = (PackSyncService) fifthArg;
                NoArgCallback onAction = (NoArgCallback) seventhArg;
                z22 modifier = (z22) sixthArg;
                p71 composerImpl = (p71) composer;
                ((Integer) changedFlags).getClass();
                QuickActionComposablesKt.showPackSources(firstText, secondText, thirdText, packCatalog, packSyncService, onAction, modifier, composerImpl, yf4.a0(36865));
                return unit;
            }
            // Reachable only through the generic constructor with kind 2. It passes four t61
            // callbacks and an x61 content lambda through unchanged.
            case 2: {
                LaunchScope launchScope = (LaunchScope) secondArg;
                List items = (List) firstArg;
                t61 firstCallback = (t61) thirdArg;
                t61 secondCallback = (t61) fourthArg;
                t61 thirdCallback = (t61) fifthArg;
                x61 content = (x61) sixthArg;
                t61 fourthCallback = (t61) seventhArg;
                p71 composerImpl = (p71) composer;
                ((Integer) changedFlags).getClass();
                QuickActionComposablesKt.showActionListSection(launchScope, items, firstCallback, secondCallback, thirdCallback, content, fourthCallback, composerImpl, yf4.a0(1575937));
                return unit;
            }
            // Any kind other than 0, 1 or 2 lands here, so a stray kind renders the settings
            // screen.
            default: {
                String title = (String) secondArg;
                List items = (List) firstArg;
                List otherItems = (List) thirdArg;
                Map valuesByKey = (Map) fourthArg;
                NoArgCallback firstAction = (NoArgCallback) fifthArg;
                x61 content = (x61) sixthArg;
                NoArgCallback secondAction = (NoArgCallback) seventhArg;
                p71 composerImpl = (p71) composer;
                ((Integer) changedFlags).getClass();
                SettingsScreenKt.showSettingsScreen(title, items, otherItems, valuesByKey, firstAction, content, secondAction, composerImpl, yf4.a0(1597441));
                return unit;
            }
        }
    }
}
