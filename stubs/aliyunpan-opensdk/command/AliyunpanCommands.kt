// Stand-ins for the Aliyunpan open SDK's request commands (package command): the drive info, one
// page of a folder listing and the creation of a file or folder. DeleteFile stands in the tree.
package command

class GetDriveInfo

class GetFileList(
    val deriveId: String,
    val limit: Int,
    val marker: String?,
    val parentFileId: String,
    val type: String,
)

class CreateFile(
    val checkNameMode: String,
    val deriveId: String,
    val parentFileId: String,
    val type: String,
    val name: String,
)
