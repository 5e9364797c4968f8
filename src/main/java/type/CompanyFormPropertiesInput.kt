/*
 * Holds optional company form property inputs and writes each one to the field writer only when
 * its Input is defined, so absent fields are skipped.
 */
package type

import com.obretro.data.ScalarJson
import unnamed.Input
import unnamed.InputFieldMarshaller
import unnamed.Marshallable

data class CompanyFormPropertiesInput(
        val id: Input<Int?> = Input.absent(),
        val company_id: Input<Int?> = Input.absent(),
        val form_id: Input<Int?> = Input.absent(),
        val properties: Input<ScalarJson?> = Input.absent()
) : Marshallable {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (id.defined) {
      writer.writeInt("id", id.value)
    }
    if (company_id.defined) {
      writer.writeInt("company_id", company_id.value)
    }
    if (form_id.defined) {
      writer.writeInt("form_id", form_id.value)
    }
    if (properties.defined) {
      // The properties value goes through the writer's custom-scalar call tagged CustomType.JSON,
      // not a plain string write.
      writer.writeCustom("properties", CustomType.JSON, properties.value)
    }
  }
}
