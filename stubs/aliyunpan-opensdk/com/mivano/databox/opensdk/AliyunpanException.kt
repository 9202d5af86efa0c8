// Stand-in for the Aliyunpan open SDK's AliyunpanException (com.mivano.databox.opensdk, the SDK's
// package renamed in the tree): a failure reported by the drive service.
package com.mivano.databox.opensdk

class AliyunpanException(val code: String, message: String) : Exception(message)
