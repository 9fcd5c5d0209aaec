/*
 * Body of the guid endpoint, whose guid becomes the device id.
 */
package cz.alrenex.bazos.newstructure.feature.guid.data.retrofit

data class GuidResponse(
    val guid: String
)
