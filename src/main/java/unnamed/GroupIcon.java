package unnamed;

/** The icon a Home feed group shows, chosen by what the group stands for. */
public enum GroupIcon {
    None,
    NoSource,
    SourceFavicon,
    SourceBook,
    SourceDefault,
    UserTopic,
    SystemTopic,
    Untopiced,
    Pack,
    NoPack
}
