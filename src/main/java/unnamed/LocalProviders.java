package unnamed;

/**
 * Provides composition-local values to content: the content, and everything it calls, reads them
 * with {@code consume}. The locals in force are built over those around the provider and kept in
 * the data of the group the content runs in; when a provided value changes, the content composes
 * again in full, since any composable in it may have read the old value.
 */
public final class LocalProviders {
    private LocalProviders() {
    }

    /** Provides one value to {@code content} (a composable of no arguments). */
    public static void provide(ProvidedLocalValue value, Object content, Composer composer, int changed) {
        provideAll(new ProvidedLocalValue[] {value}, content, composer, changed);
    }

    /** Provides several values to {@code content} (a composable of no arguments). */
    public static void provideAll(Object[] values, Object content, Composer composer, int changed) {
        composer.startRestartGroup(-1390796515);
        LocalsMap parent = composer.currentLocals();
        composer.startGroup(201, GroupKeys.providerKey);
        LocalsMapBuilder builder = new LocalsMapBuilder(parent);
        for (Object item : values) {
            ProvidedLocalValue value = (ProvidedLocalValue) item;
            // A default gives way to a value that an outer provider gives.
            if (value.canOverride || !parent.containsKey(value.local)) {
                LocalValueHolder previous = parent.get(value.local);
                builder.put(value.local, value.local.updatedHolder(value, previous));
            }
        }
        LocalsMap locals = builder.build();
        boolean invalid;
        composer.startGroup(204, GroupKeys.providerMapsKey);
        Object old = composer.rememberedValue();
        if (old == ComposerConstants.EMPTY) {
            composer.updateRememberedValue(locals);
            invalid = false;
        } else if (!old.equals(locals)) {
            composer.updateRememberedValue(locals);
            invalid = true;
        } else {
            locals = (LocalsMap) old;
            invalid = false;
        }
        composer.end(false);
        if (invalid) {
            composer.recordProviderUpdate(locals);
        }
        composer.providersInvalidStack.push(composer.providersInvalid ? 1 : 0);
        composer.providersInvalid = invalid || composer.providersInvalid;
        composer.providerCache = locals;
        composer.startGroupWithData(202, 0, GroupKeys.localMapKey, locals);
        composer.providerCache = null;
        // The content's changed flags are those of the second parameter, shifted to the first.
        @SuppressWarnings("unchecked")
        kotlin.jvm.functions.Function2<Object, Object, Object> body = (kotlin.jvm.functions.Function2<Object, Object, Object>) content;
        body.invoke(composer, changed >> 3 & 0xe);
        composer.end(false);
        composer.end(false);
        composer.providersInvalid = composer.providersInvalidStack.pop() != 0;
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (r11) (nextComposer, ignored) -> {
                provideAll(values, content, (Composer) nextComposer, Composer.updateChangedFlags(changed | 1));
                return UnitValue.INSTANCE;
            };
        }
    }
}
