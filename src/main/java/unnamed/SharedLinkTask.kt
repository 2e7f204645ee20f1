package unnamed

/**
 * Fetches a shared link's page for the add-word screen: its image and text (moved out of SyncTask,
 * where the first commit kept it beside the sign-in calls).
 */
class SharedLinkTask {

    suspend fun fetchInfo(
        repo: ShareRepository, link: String, cached: CachedDocument,
        loading: MutableState<Boolean>, sharedLink: MutableState<String?>,
        image: MutableState<ByteArray?>, imageChanged: MutableState<Boolean>,
        description: MutableState<String?>, descriptionMissing: MutableState<Boolean>,
    ) {
        // If this throws, loading stays true and no fields change.
        val document = repo.fetch(link)

        loading.value = false
        sharedLink.value = link

        // A missing image leaves the previous image and imageChanged untouched.
        document.image?.let {
            image.value = it
            // This compares bytes, not references. A null cached image counts as changed.
            imageChanged.value = !document.image.contentEquals(cached.image)
        }
        val text = document.text
        if (text != null) {
            description.value = text
            descriptionMissing.value = false
        } else {
            descriptionMissing.value = true
        }
    }
}
