// Stand-in for the Aliyunpan open SDK's ResultResponse (com.mivano.databox.opensdk): the HTTP code
// of a command and its JSON body.
package com.mivano.databox.opensdk

class ResultResponse(val code: Int, val data: Data) {
    class Data(private val json: String) {
        fun asJsonString(): String = json
    }
}
