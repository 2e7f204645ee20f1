/*
 * Builds the polymorphic serializer for the AppRoute hierarchy as a SealedClassSerializer. It
 * lists fifteen subclasses, and each is paired by position with one serializer. Thirteen singleton
 * routes get an ObjectDescriptor that names the route and yields its INSTANCE. BackupRoute and
 * FallbackRoute use their own serializer objects instead. The two arrays must keep the same order
 * and length, so adding, removing or reordering a route means editing both in step.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AppRouteSerializer
{
    /**
     * Shared instance; serializer() still builds a new serializer object on every call.
     */
    public static final AppRouteSerializer INSTANCE = new AppRouteSerializer();
    
    public final Codec serializer() {
        // The sealed root whose subclasses the returned serializer handles.
        final KotlinClass baseClass = ReflectionHelper.getOrCreateKotlinClass(AppRoute.class);
        // Position matters: entry i here is served by entry i of the serializers array below. For
        // example, index 1, BackupRoute, pairs with BackupRouteSerializer.
        final KotlinClass[] subclasses = { ReflectionHelper.getOrCreateKotlinClass(AccountRoute.class), ReflectionHelper.getOrCreateKotlinClass(BackupRoute.class), ReflectionHelper.getOrCreateKotlinClass(BackupImportRoute.class), ReflectionHelper.getOrCreateKotlinClass(Feedback.class), ReflectionHelper.getOrCreateKotlinClass(FontLicencesRoute.class), ReflectionHelper.getOrCreateKotlinClass(HomeRoute.class), ReflectionHelper.getOrCreateKotlinClass(PremiumIntro.class), ReflectionHelper.getOrCreateKotlinClass(ReadingStyle.class), ReflectionHelper.getOrCreateKotlinClass(Review.class), ReflectionHelper.getOrCreateKotlinClass(SearchDestination.class), ReflectionHelper.getOrCreateKotlinClass(Settings2.class), ReflectionHelper.getOrCreateKotlinClass(SignIn.class), ReflectionHelper.getOrCreateKotlinClass(StudyExport.class), ReflectionHelper.getOrCreateKotlinClass(SyncRoute.class), ReflectionHelper.getOrCreateKotlinClass(FallbackRoute.class) };
        final AccountRoute accountRoute = AccountRoute.INSTANCE;
        final Annotation[] accountAnnotations = new Annotation[0];
        // An ObjectDescriptor ties a serial name to the single object it returns; the empty array
        // means no annotations are attached.
        final ObjectDescriptor accountDescriptor = new ObjectDescriptor("app.ciji.ui.navigation.AppRoute.Account", accountRoute, accountAnnotations);
        final BackupImportRoute backupImportRoute = BackupImportRoute.INSTANCE;
        final Annotation[] backupImportAnnotations = new Annotation[0];
        // BackupImport gets an object descriptor even though BackupRoute uses a separate
        // serializer, because the two are different subclasses.
        final ObjectDescriptor backupImportDescriptor = new ObjectDescriptor("app.ciji.ui.navigation.AppRoute.BackupImport", backupImportRoute, backupImportAnnotations);
        final Feedback feedbackRoute = Feedback.INSTANCE;
        final Annotation[] feedbackAnnotations = new Annotation[0];
        final ObjectDescriptor feedbackDescriptor = new ObjectDescriptor("app.ciji.ui.navigation.AppRoute.Feedback", feedbackRoute, feedbackAnnotations);
        final FontLicencesRoute fontLicencesRoute = FontLicencesRoute.INSTANCE;
        final Annotation[] fontLicencesAnnotations = new Annotation[0];
        final ObjectDescriptor fontLicencesDescriptor = new ObjectDescriptor("app.ciji.ui.navigation.AppRoute.FontLicences", fontLicencesRoute, fontLicencesAnnotations);
        final HomeRoute homeRoute = HomeRoute.INSTANCE;
        final Annotation[] homeAnnotations = new Annotation[0];
        final ObjectDescriptor homeDescriptor = new ObjectDescriptor("app.ciji.ui.navigation.AppRoute.Home", homeRoute, homeAnnotations);
        final PremiumIntro premiumIntroRoute = PremiumIntro.INSTANCE;
        final Annotation[] premiumIntroAnnotations = new Annotation[0];
        final ObjectDescriptor premiumIntroDescriptor = new ObjectDescriptor("app.ciji.ui.navigation.AppRoute.PremiumIntro", premiumIntroRoute, premiumIntroAnnotations);
        final ReadingStyle readingStyle = ReadingStyle.INSTANCE;
        final Annotation[] readingStyleAnnotations = new Annotation[0];
        final ObjectDescriptor readingStyleDescriptor = new ObjectDescriptor("app.ciji.ui.navigation.AppRoute.ReadingStyle", readingStyle, readingStyleAnnotations);
        final Review review = Review.INSTANCE;
        final Annotation[] reviewAnnotations = new Annotation[0];
        final ObjectDescriptor reviewDescriptor = new ObjectDescriptor("app.ciji.ui.navigation.AppRoute.Review", review, reviewAnnotations);
        final SearchDestination searchRoute = SearchDestination.INSTANCE;
        final Annotation[] searchAnnotations = new Annotation[0];
        // Serial names need not match class names. SearchDestination is named with the suffix
        // Search here, and Settings2 below is named with the suffix Settings.
        final ObjectDescriptor searchDescriptor = new ObjectDescriptor("app.ciji.ui.navigation.AppRoute.Search", searchRoute, searchAnnotations);
        final Settings2 settings = Settings2.INSTANCE;
        final Annotation[] settingsAnnotations = new Annotation[0];
        final ObjectDescriptor settingsDescriptor = new ObjectDescriptor("app.ciji.ui.navigation.AppRoute.Settings", settings, settingsAnnotations);
        final SignIn signIn = SignIn.INSTANCE;
        final Annotation[] signInAnnotations = new Annotation[0];
        final ObjectDescriptor signInDescriptor = new ObjectDescriptor("app.ciji.ui.navigation.AppRoute.SignIn", signIn, signInAnnotations);
        final StudyExport studyExportRoute = StudyExport.INSTANCE;
        final Annotation[] studyExportAnnotations = new Annotation[0];
        final ObjectDescriptor studyExportDescriptor = new ObjectDescriptor("app.ciji.ui.navigation.AppRoute.StudyExport", studyExportRoute, studyExportAnnotations);
        final SyncRoute syncRoute = SyncRoute.INSTANCE;
        final Annotation[] syncAnnotations = new Annotation[0];
        final ObjectDescriptor syncDescriptor = new ObjectDescriptor("app.ciji.ui.navigation.AppRoute.Sync", syncRoute, syncAnnotations);
        // Same order as the subclasses: BackupRoute at index 1 and FallbackRoute at the end take
        // their own serializers, and the rest take the descriptors built above.
        final Codec[] serializers = { accountDescriptor, BackupRouteSerializer.INSTANCE, backupImportDescriptor, feedbackDescriptor, fontLicencesDescriptor, homeDescriptor, premiumIntroDescriptor, readingStyleDescriptor, reviewDescriptor, searchDescriptor, settingsDescriptor, signInDescriptor, studyExportDescriptor, syncDescriptor, FallbackRouteSerializer.INSTANCE };
        final Annotation[] classAnnotations = new Annotation[0];
        // The base serial name and class come first, then the two paired arrays and an empty
        // annotation list.
        return new SealedClassSerializer("app.ciji.ui.navigation.AppRoute", baseClass, subclasses, serializers, classAnnotations);
    }
}
