/*
 * Converts one input according to kind: a byte array to a ByteBuffer, a local Uri to a File,
 * fetched data to its payload, and a resource id or a name-based android.resource Uri to an
 * id-based android.resource Uri. Any other kind parses a String as a Uri. Each branch casts input
 * to the type its kind expects.
 */
package converters

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import app.io.FetchedData
import app.io.UriUtils
import app.io.data
import java.io.File
import java.nio.ByteBuffer

/**
 * Преобразует входные данные; вид преобразования задаётся kind.
 * Если вход не подходит для преобразования, возвращается null.
 */
class MultiTypeConverter(val kind: Int) {
    fun convert(input: Any?, ctx: ConverterContext): Any? = when (kind) {
        0 -> ByteBuffer.wrap(input as ByteArray)
        1 -> (input as Uri).takeIf { !UriUtils.isRemote(it) }?.let { u ->
            val scheme = u.scheme
            val localPath = scheme == null || scheme == "file"
            if (localPath && u.path.orEmpty().startsWith('/') && u.pathSegments.firstOrNull() != null) {
                if (u.scheme == "file") u.path?.let { File(it) } else File(u.toString())
            } else null
        }
        2 -> (input as FetchedData).data
        3 -> (input as Number).toInt().let { id ->
            val context = ctx.context
            try {
                // An unknown id throws NotFoundException, which the catch below turns into null.
                if (context.resources.getResourceEntryName(id) == null) null
                else Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$id")
            } catch (e: Resources.NotFoundException) {
                null
            }
        }
        4 -> (input as Uri).takeIf { u ->
            u.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE &&
                    u.authority?.isNotBlank() == true && u.pathSegments.size == 2
        }?.let { u ->
            val p = ctx.context.packageManager
            val providerPkg = u.authority.orEmpty()
            // Неизвестный ресурс даёт идентификатор 0.
            val id = p.getResourcesForApplication(providerPkg)
                .getIdentifier(u.pathSegments[1], u.pathSegments[0], providerPkg)
            if (id == 0) error("Invalid ${ContentResolver.SCHEME_ANDROID_RESOURCE} URI: $u")
            Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$providerPkg/$id")
        }
        else -> Uri.parse(input as String)
    }
}
