package unnamed

import java.time.Instant
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The source editor's saves: kind 1 (saveSource's first function) a book's fields (title, author,
 * publisher, ISBN), kind 0 a web source (address, title, icon, whether the icon changed). The save
 * runs in the sheet's scope; when it is done, the saved source's id goes to onEdit and the sheet closes.
 */
class SaveSourceCallback(
    @JvmField val scope: CoroutineScope2,
    @JvmField val repository: ContextRepository,
    @JvmField val row: CachedImage,
    @JvmField val onEdit: ValueConsumer?,
    @JvmField val onBack: Action,
    @JvmField val kind: Byte,
) : QuadFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        scope.launch {
            val saved = try {
                if (kind.toInt() == 1) {
                    repository.updateBookSource(row.id, p1 as String, p2 as String, p3 as String, p4 as String, Instant.now())
                } else {
                    repository.updateWebSource(row.id, p1 as String, p2 as String, (p3 as ByteArray?) ?: ByteArray(0), p4 == true, Instant.now())
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                AppLog.log(LogLevel.ERROR, "[source] save failed: ${error.message}")
                null
            }
            if (saved != null) {
                onEdit?.accept(saved)
            }
            onBack.invoke()
        }
        return Unit
    }
}
