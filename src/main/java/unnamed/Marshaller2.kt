package unnamed

interface Marshaller2 {

    fun marshal(value: MarshalOutput)

    /**
     * This empty companion lets extension members be declared on Marshaller2 itself.
     */
    companion object
}
