package filecopy

import android.content.Context
import java.io.File

/**
 * Files for the photos of an ad being written: they live in cacheDir/photos, the directory
 * res/xml/file_paths.xml shares ("photos" cache path) through the FileProvider with authority
 * "cz.alrenex.bazos", so the camera can write into them.
 */
object PhotoFiles {

    /**
     * Creates the directory when needed and returns the file named name + ".jpg" in it; an
     * existing file of that name is reused.
     */
    @JvmStatic
    fun createPhotoFile(context: Context, name: String): File {
        val directory = File(context.cacheDir, "photos")
        directory.mkdirs()
        val file = File(directory, "$name.jpg")
        file.createNewFile()
        return file
    }
}
