package unnamed;

/**
 * The composer under the name most of the screens and the theme give it, and the class of every
 * composer a {@link Recomposer} makes, so that it passes under each of the composer's names. Its
 * methods are those of {@link Composer}; the j21 and p71 files call them by short names:
 * <pre>
 *   U(flags, changed)  shouldExecute        X()      skipToGroupEnd
 *   e0(key)            startRestartGroup    u()      endRestartGroup
 *   d0(key)            startReplaceGroup    q(node)  end of the current group
 *   Z() / r()          start/endDefaults    B()      getDefaultsInvalid
 *   g0()               startReusableNode    k(f)     createNode      p0()  useNode
 *   P()                rememberedValue      m0(v)    updateRememberedValue
 *   f(o) / h(o)        changed / changedInstance
 *   g(b) d(i) e(l) c(f)  changed for boolean, int, long, float
 *   j(local)           consume              l()      currentCompositionLocalMap
 *   S                  inserting            T        compoundKeyHash
 * </pre>
 */
public final class j21 extends p71 {
    public j21(Recomposer recomposer, NodeApplier applier) {
        super(recomposer, applier);
    }
}
