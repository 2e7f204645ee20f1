package unnamed;

/** The theme's colour scheme under the name some screens read it by; see MaterialColors. */
public class AppColors extends ColorSet {
    public AppColors(long[] roles) {
        super(roles);
    }
}
