package unnamed

/** The Home feed grouping under the name the bookmark recorder gives it. */
typealias TimelineFilter = SortOrder
