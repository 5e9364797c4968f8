package unnamed

/**
 * index is fixed at construction, while ratio stays mutable so it can be adjusted afterwards.
 */
class TotalLine(

        val index: Int,

        var ratio: Double
)
