/*
 * Writes the lookups query's variables through the given writer: skip and take are always written,
 * while from, to and dataListDefaultId are written only when their input is marked defined, so an
 * unset one is left out of the variables entirely.
 */
package com.obretro.generated.graphql

import java.io.IOException
import unnamed.VariablesMarshaller
import unnamed.VariablesWriter

class GetLookupsQueryVariablesMarshaller(private val query: GetLookupsQuery): VariablesMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: VariablesWriter) {
        writer.writeInt("skip", query.skip)
        writer.writeInt("take", query.take)
        if (query.from.defined) {
            writer.writeInt("from", query.from.value)
        }
        if (query.to.defined) {
            writer.writeInt("to", query.to.value)
        }
        if (query.dataListDefaultId.defined) {
            writer.writeInt("dataListDefaultId", query.dataListDefaultId.value)
        }
    }

}
