/*
 * One star's sky position, magnitude, spectral class and the names of the stars it links to.
 */
package app.constellation

data class CatalogStar(
    val name: String,
    val ra: Float,
    val dec: Float,
    val magnitude: Float,
    val spectralType: Char,
    val connections: List<String>,
)
