/*
 * Exposes long values read from n82 under fixed names, each assigned once during class
 * initialization. Several fields are aliases that copy an earlier field of this class instead of
 * reading n82, so two names can hold the same value, and metricAJ reaches metricA through
 * metricAI.
 */
package unnamed;

public abstract class MetricKeys {
    public static final long metricA = n82.p;
    public static final long metricB = n82.d;
    public static final long metricC = n82.e;
    public static final long metricD = n82.n;
    public static final long metricE = n82.y;
    public static final long metricF = n82.i;
    public static final long metricG = n82.g;
    public static final long metricH = n82.b;
    public static final long metricI = n82.a;
    public static final long metricJ = n82.v;
    public static final long metricK = n82.u;
    /**
     * Aliases refer to their source by qualified name, which Java allows even before the source is
     * declared; such a forward read would see 0, so every alias must stay below the field it
     * copies.
     */
    public static final long metricL = MetricKeys.metricK;
    public static final long metricM = n82.w;
    public static final long metricN = n82.B;
    public static final long metricO = n82.A;
    public static final long metricP = MetricKeys.metricO;
    public static final long metricQ = n82.C;
    public static final long metricR = MetricKeys.metricG;
    public static final long metricS = n82.q;
    public static final long metricT = n82.H;
    public static final long metricU = n82.G;
    public static final long metricV = MetricKeys.metricU;
    public static final long metricW = n82.I;
    public static final long metricX = n82.r;
    public static final long metricY = n82.s;
    public static final long metricZ = n82.x;
    public static final long metricAA = n82.z;
    public static final long metricAB = MetricKeys.metricAA;
    /**
     * metricAC repeats metricE rather than reading n82 directly, so changing metricE changes both.
     */
    public static final long metricAC = MetricKeys.metricE;
    public static final long metricAD = n82.f;
    public static final long metricAE = n82.D;
    public static final long metricAF = n82.F;
    public static final long metricAG = MetricKeys.metricAF;
    public static final long metricAH = n82.E;
    /**
     * metricAI copies metricA, and metricAJ on the next line copies metricAI, so all three share
     * one value.
     */
    public static final long metricAI = MetricKeys.metricA;
    public static final long metricAJ = MetricKeys.metricAI;
    public static final long metricAK = n82.m;
    public static final long metricAL = n82.l;
    public static final long metricAM = n82.k;
    public static final long metricAN = n82.o;
    public static final long metricAO = n82.h;
    public static final long metricAP = n82.j;
    public static final long metricAQ = n82.t;
    public static final long metricAR = n82.J;
    public static final long metricAS = n82.L;
    public static final long metricAT = MetricKeys.metricAS;
    public static final long metricAU = n82.K;
}
