package app.files

import cz.alrenex.bazos.model.domain.Uri
import java.io.File

/** The file's file: uri as the domain Uri the ad's photos carry. */
fun File.toDomainUri(): Uri = Uri(toURI())
