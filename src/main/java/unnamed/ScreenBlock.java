/*
 * A three-argument composable block whose kind byte picks what it renders or computes, with
 * provider as the click action or width source. Most kinds draw one control when the composer says
 * the body should run, and otherwise skip the group and return ResultBox.INSTANCE. These controls
 * are a back icon button with a screen-specific test tag, a text button, a settings row, or a
 * topic composable. Kind 2 returns a clickable modifier built inside its own groups, and kind 13
 * measures a child and returns a layout.
 */
package unnamed;

import app.ciji.R;

public final class ScreenBlock implements ComposableBlock {
    public final byte kind;
    /**
     * The action wired to the rendered control's click in every kind except 13. There it is read
     * with get() as a DpValue width.
     */
    public final Action provider;

    public ScreenBlock(Action action, byte kind) {
        this.kind = kind;
        this.provider = action;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        IdentityModifier modifierCompanion = IdentityModifier.INSTANCE;
        ResultBox resultBox = ResultBox.INSTANCE;
        switch (this.kind) {
            case 0: {
                ContentScope contentScope = (ContentScope) first;
                RowBuilder composer = (RowBuilder) second;
                // The third argument is the change flags passed in by the caller.
                int flags = (Integer) third;
                contentScope.getClass();
                // The second argument to shouldExecute is false only when bit 4 is set and bit 0
                // is clear. For example, flags 16 gives 16 & 17 == 16, so false, while flags 0 or
                // 17 gives true.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Back button for the account screen, tagged account_back_button, with the
                    // back-chevron icon and the navigate-back label as its text.
                    NavButtons.iconButton(R.drawable.ic_chevron_back, CursorUtil.stringResource(R.string.navigate_back, composer), this.provider, null, "account_back_button", 26.0f, false, composer, 221184, 72);
                } else {
                    // When the body does not run, the composer skips to the end of the current
                    // group.
                    composer.skipToGroupEnd();
                }
                return resultBox;
            }
            case 1: {
                ImageTransformHelper imageTransformHelper = (ImageTransformHelper) first;
                RowBuilder composer = (RowBuilder) second;
                int flags = (Integer) third;
                imageTransformHelper.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    String title = CursorUtil.stringResource(R.string.settings_row_sign_in, composer);
                    // The label color is taken from the value ColorsToken provides in the current
                    // composition.
                    long color = ((ColorValue) composer.consume(ColorsToken.key)).value;
                    ElementModifier modifier = RoundUtil.withTag(modifierCompanion, "settings_row_sign_in");
                    // The row is tagged settings_row_sign_in through the modifier, and the
                    // provider runs when it is clicked.
                    SettingsRows.entryRow(title, this.provider, modifier, color, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return resultBox;
            }
            case 2: {
                ElementModifier receiver = (ElementModifier) first;
                RowBuilder composer = (RowBuilder) second;
                ((Integer) third).getClass();
                // Each branch below opens and closes its own group with a distinct key, so the
                // remembered slot stays at the same position on every recomposition.
                composer.startGroup(-756081143);
                HostOwner hostOwner = (HostOwner) composer.consume(HostOwnerKey.key);
                RememberedHolder holder;
                // When a host owner is provided, no holder is created and null is passed on
                // instead.
                if (hostOwner != null) {
                    composer.startGroup(-1604682242);
                    composer.endGroup(false);
                    holder = null;
                } else {
                    // Without a host owner, remember a holder of our own.
                    composer.startGroup(-1604549624);
                    Object remembered = composer.rememberedValue();
                    // EMPTY means nothing has been remembered at this slot yet. The new holder is
                    // stored so that later recompositions get the same instance back.
                    if (remembered == SlotMarkers.EMPTY) {
                        remembered = new RememberedHolder();
                        composer.updateRememberedValue(remembered);
                    }
                    holder = (RememberedHolder) remembered;
                    composer.endGroup(false);
                }
                ElementModifier clickable = ClickHandling.clickable(IdentityModifier.INSTANCE, holder, hostOwner, true, null, null, this.provider);
                // Closes the outer group opened at the start of this case before the modifier is
                // returned.
                composer.endGroup(false);
                return clickable;
            }
            case 3: {
                ContentScope contentScope = (ContentScope) first;
                RowBuilder composer = (RowBuilder) second;
                int flags = (Integer) third;
                contentScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Same back button as kind 0, tagged feedback_back_button.
                    NavButtons.iconButton(R.drawable.ic_chevron_back, CursorUtil.stringResource(R.string.navigate_back, composer), this.provider, null, "feedback_back_button", 26.0f, false, composer, 221184, 72);
                } else {
                    composer.skipToGroupEnd();
                }
                return resultBox;
            }
            case 4: {
                ContentScope contentScope = (ContentScope) first;
                RowBuilder composer = (RowBuilder) second;
                int flags = (Integer) third;
                contentScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Text button labelled with the home-review string and tagged
                    // home_review_button.
                    NavButtons.textButton(CursorUtil.stringResource(R.string.home_review, composer), this.provider, null, "home_review_button", false, composer, 3072, 20);
                } else {
                    composer.skipToGroupEnd();
                }
                return resultBox;
            }
            case 5: {
                ContentScope contentScope = (ContentScope) first;
                RowBuilder composer = (RowBuilder) second;
                int flags = (Integer) third;
                contentScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Back button tagged premium_back_button.
                    NavButtons.iconButton(R.drawable.ic_chevron_back, CursorUtil.stringResource(R.string.navigate_back, composer), this.provider, null, "premium_back_button", 26.0f, false, composer, 221184, 72);
                } else {
                    composer.skipToGroupEnd();
                }
                return resultBox;
            }
            case 6: {
                ImageTransformHelper imageTransformHelper = (ImageTransformHelper) first;
                RowBuilder composer = (RowBuilder) second;
                int flags = (Integer) third;
                imageTransformHelper.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Settings item for the licences entry, tagged reading_row_licences, with the
                    // provider as its click action.
                    SettingsRows.settingsItem(CursorUtil.stringResource(R.string.reading_licences_title, composer), RoundUtil.withTag(modifierCompanion, "reading_row_licences"), null, this.provider, 0L, null, composer, 48, 52);
                } else {
                    composer.skipToGroupEnd();
                }
                return resultBox;
            }
            case 7: {
                ContentScope contentScope = (ContentScope) first;
                RowBuilder composer = (RowBuilder) second;
                int flags = (Integer) third;
                contentScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Back button tagged reading_style_back_button.
                    NavButtons.iconButton(R.drawable.ic_chevron_back, CursorUtil.stringResource(R.string.navigate_back, composer), this.provider, null, "reading_style_back_button", 26.0f, false, composer, 221184, 72);
                } else {
                    composer.skipToGroupEnd();
                }
                return resultBox;
            }
            case 8: {
                ContentScope contentScope = (ContentScope) first;
                RowBuilder composer = (RowBuilder) second;
                int flags = (Integer) third;
                contentScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Back button tagged font_licences_back_button.
                    NavButtons.iconButton(R.drawable.ic_chevron_back, CursorUtil.stringResource(R.string.navigate_back, composer), this.provider, null, "font_licences_back_button", 26.0f, false, composer, 221184, 72);
                } else {
                    composer.skipToGroupEnd();
                }
                return resultBox;
            }
            case 9: {
                ContentScope contentScope = (ContentScope) first;
                RowBuilder composer = (RowBuilder) second;
                int flags = (Integer) third;
                contentScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Back button tagged settings_back_button.
                    NavButtons.iconButton(R.drawable.ic_chevron_back, CursorUtil.stringResource(R.string.navigate_back, composer), this.provider, null, "settings_back_button", 26.0f, false, composer, 221184, 72);
                } else {
                    composer.skipToGroupEnd();
                }
                return resultBox;
            }
            case 10: {
                ContentScope contentScope = (ContentScope) first;
                RowBuilder composer = (RowBuilder) second;
                int flags = (Integer) third;
                contentScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Back button tagged sign_in_back_button.
                    NavButtons.iconButton(R.drawable.ic_chevron_back, CursorUtil.stringResource(R.string.navigate_back, composer), this.provider, null, "sign_in_back_button", 26.0f, false, composer, 221184, 72);
                } else {
                    composer.skipToGroupEnd();
                }
                return resultBox;
            }
            case 11: {
                ContentScope contentScope = (ContentScope) first;
                RowBuilder composer = (RowBuilder) second;
                int flags = (Integer) third;
                contentScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Back button tagged export_back_button.
                    NavButtons.iconButton(R.drawable.ic_chevron_back, CursorUtil.stringResource(R.string.navigate_back, composer), this.provider, null, "export_back_button", 26.0f, false, composer, 221184, 72);
                } else {
                    composer.skipToGroupEnd();
                }
                return resultBox;
            }
            case 12: {
                ContentScope contentScope = (ContentScope) first;
                RowBuilder composer = (RowBuilder) second;
                int flags = (Integer) third;
                contentScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Back button tagged sync_back_button.
                    NavButtons.iconButton(R.drawable.ic_chevron_back, CursorUtil.stringResource(R.string.navigate_back, composer), this.provider, null, "sync_back_button", 26.0f, false, composer, 221184, 72);
                } else {
                    composer.skipToGroupEnd();
                }
                return resultBox;
            }
            case 13: {
                LayoutFactory layoutFactory = (LayoutFactory) first;
                FlowBuilder flowBuilder = (FlowBuilder) second;
                BitUtil bitUtil = (BitUtil) third;
                // The requested width comes from the provider on every measure, so a change in it
                // is picked up on the next layout pass.
                float width = ((DpValue) this.provider.get()).value;
                long constraints = bitUtil.value;
                // An unspecified width leaves the constraints as they are.
                int resolvedWidth = SizeUtil.resolveWidth(!DpValue.isEqual(width, Float.NaN) ? layoutFactory.roundToPx(width) : 0, constraints);
                // The child is measured with constraints derived from the incoming ones plus the
                // resolved width.
                MeasuredBox measured = flowBuilder.measure(BitUtil.createConstraints(bitUtil.value, 0, 0, resolvedWidth, 0, 11));
                int measuredWidth = measured.width;
                int measuredHeight = measured.height;
                ModifierAction placement = new ModifierAction(measured, (byte) 12);
                // The layout takes the child's measured size. Placement is left to a
                // ModifierAction of kind 12 that holds the measured child.
                return layoutFactory.createLayout(measuredWidth, measuredHeight, LayoutDefaults.alignmentLines, placement);
            }
            case 14: {
                ContentScope contentScope = (ContentScope) first;
                RowBuilder composer = (RowBuilder) second;
                int flags = (Integer) third;
                contentScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Done button for topic management, with the provider as its action.
                    TopicComposables.manageDoneButton(this.provider, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return resultBox;
            }
            default: {
                ScreenBinder screenBinder = (ScreenBinder) first;
                RowBuilder composer = (RowBuilder) second;
                int flags = (Integer) third;
                screenBinder.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Kinds 15 and above draw the empty chooser card, with the provider as its
                    // action. Here the first argument is a ScreenBinder.
                    TopicComposables.emptyChooserCard(this.provider, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return resultBox;
            }
        }
    }
}
