package unnamed

import java.time.Instant

/** A context source's image as the hub's look-up by id hands it on (DbOperationLambda kind 3). */
data class ImageEntry(val id: String, val path: String?, val type: String?, val createdAt: Instant?)
