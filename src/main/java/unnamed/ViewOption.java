package unnamed;

/**
 * A view option as PackListCollector case 1 combines two of them into a ViewState. Nothing in this
 * build runs that case, so no option is named yet.
 */
public enum ViewOption {
}
