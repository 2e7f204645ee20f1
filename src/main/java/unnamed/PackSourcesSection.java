/*
 * Composable section listing a pack's sources. Each PackSource becomes a row, separated by
 * dividers, with a click handler only when its url and name resolve to a link. After the list, the
 * license of the last source selects a terms URL. When one is found, a divider and a tagged link
 * text follow, whose handler captures that URL, packName and onSourceClick. Click lambdas are
 * remembered and rebuilt only when their captured inputs change.
 */
package unnamed;

import app.ciji.R;

import java.util.Iterator;
import java.util.List;

public final class PackSourcesSection implements Function3 {
   public final List sources;
   public final MutableFlag onSourceClick;
   public final String packName;

   public PackSourcesSection(List sources, MutableFlag onSourceClick, String packName) {
      this.sources = sources;
      this.onSourceClick = onSourceClick;
      this.packName = packName;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      AnimatedScope scope = (AnimatedScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      scope.getClass();
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         composer.startReplaceGroup(-2117230197);
         List sources = this.sources;
         Iterator iterator = sources.iterator();
         int index = 0;
         SharedCompanion empty;
         MutableFlag onSourceClick;
         Object termsUrl;
         // empty, onSourceClick and termsUrl are reassigned on every pass. After the break they
         // therefore hold the sentinel, the handler and null, which the license step below builds
         // on.
         while (true) {
            boolean hasNext = iterator.hasNext();
            empty = ComposerSentinels.empty;
            onSourceClick = this.onSourceClick;
            Action onClick = null;
            termsUrl = null;
            if (!hasNext) {
               break;
            }

            Object item = iterator.next();
            int nextIndex = index + 1;
            // index turns negative only after int overflow, and the helper then throws; the throw
            // null only marks the path as ending.
            if (index < 0) {
               CoroutineLauncher.throwIndexOverflow();
               throw null;
            }

            PackSource source = (PackSource)item;
            // A divider precedes every row except the first, so three sources give two dividers;
            // the two group keys keep the slots of the two cases apart.
            if (index > 0) {
               composer.startReplaceGroup(206397382);
               IdentityUtils.itemDivider(0, composer);
            } else {
               composer.startReplaceGroup(2103367885);
            }

            composer.endGroup(false);
            SourceLink link = LinkResolver.resolve(source.url, source.name, null);
            // Without a resolved link the row receives a null onClick.
            if (link == null) {
               composer.startReplaceGroup(2103526666);
            } else {
               composer.startReplaceGroup(2103526667);
               // The checks are joined with | rather than ||, so both changed calls always run
               // even when the first already reports a change.
               boolean invalid = composer.changed(onSourceClick) | composer.changedInstance(link);
               Object remembered = composer.rememberedValue();
               if (invalid || remembered == empty) {
                  remembered = new LinkClickLambda(link, onSourceClick, (byte)1);
                  composer.updateRememberedValue(remembered);
               }

               onClick = (Action)remembered;
            }

            composer.endGroup(false);
            QuickActionComposablesKt.showPackSourceRow(source, onClick, composer, 0);
            index = nextIndex;
         }

         composer.endGroup(false);
         // Only the last source's license is read, so the section expects at least one source.
         String license = ((PackSource)CollectionUtils.last(sources)).license;
         if (license != null) {
            int hashCode = license.hashCode();
            // Each hash match is confirmed with equals, so only the three license identifiers
            // handled here yield a terms URL; any other license, or null, leaves termsUrl null.
            if (hashCode != -1075088180) {
               if (hashCode != -1075087219) {
                  if (hashCode == 1297075766 && license.equals("CC0-1.0")) {
                     termsUrl = "https://creativecommons.org/publicdomain/zero/1.0/";
                  }
               } else if (license.equals("CC-BY-4.0")) {
                  termsUrl = "https://creativecommons.org/licenses/by/4.0/";
               }
            } else if (license.equals("CC-BY-3.0")) {
               termsUrl = "https://creativecommons.org/licenses/by/3.0/";
            }
         }

         if (termsUrl != null) {
            composer.startReplaceGroup(-1209169539);
            IdentityUtils.itemDivider(0, composer);
            // The label comes from a string resource, and the color from the primary entry of the
            // current Palette.
            String label = CursorUtil.stringResource(R.string.packs_sources_license_terms, composer);
            long color = ((Palette)composer.consume(ColorLocals.localColors)).primary;
            UiModifier modifier = RoundingUtil.testTag(BaseModifier.instance, "pack_source_terms");
            boolean invalid = composer.changed(onSourceClick) | composer.changed(termsUrl);
            String packName = this.packName;
            // The terms handler is rebuilt when the handler, the URL or packName changes.
            boolean invalidAll = invalid | composer.changed(packName);
            Object remembered = composer.rememberedValue();
            if (invalidAll || remembered == empty) {
               remembered = new TermsClickLambda(termsUrl, packName, onSourceClick, (byte)1);
               composer.updateRememberedValue(remembered);
            }

            IdentityUtils.linkText(label, modifier, null, (Action)remembered, color, null, composer, 48, 36);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1208733245);
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
