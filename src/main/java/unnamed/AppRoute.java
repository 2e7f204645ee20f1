package unnamed;

/**
 * The sealed base of the app's navigation routes: one object per screen (Home, Settings, SignIn,
 * ...), BackupRoute and the word-detail FallbackRoute. AppRouteSerializer writes and reads them
 * under the serial names app.ciji.ui.navigation.AppRoute.*.
 */
public interface AppRoute extends ListItem {
}
