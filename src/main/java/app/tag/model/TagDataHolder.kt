/*
 * Regroups flat tag–file pairs into one tag list per file; a null tag reads as a default Tag, so
 * it counts as a placeholder.
 */
package app.tag.model

class TagDataHolder {

    data class TagFilePair(private var tagOrNull: Tag?, var tagFile: TagFile) {
        /**
         * A null tag yields a fresh default Tag on every read.
         */
        val tag
            get() = tagOrNull ?: Tag()

        override fun toString(): String = "TagFilePair(tag=$tagOrNull, tagFile=$tagFile)"
    }

    data class TagsToFile(val tagFile: TagFile, val tagList: ArrayList<Tag>)

    data class TagConnection(val tag: Long, val tagFile: Long)

    companion object {
        // Files whose only tag is an unsaved placeholder (tagId == 0) go last, with an empty tag list.
        fun groupByTagFile(tagsAndFile: List<TagFilePair>): ArrayList<TagsToFile> {
            val result = arrayListOf<TagsToFile>()
            val headFiles = arrayListOf<TagsToFile>()
            // Keys compare by TagFile data equality, and insertion order is kept, so groups follow
            // first appearance.
            val map = mutableMapOf<TagFile, MutableList<Tag>>()
            for (tagFilePair in tagsAndFile) {
                val key = tagFilePair.tagFile
                val list = map.getOrPut(key) { mutableListOf() }
                list.add(tagFilePair.tag)
            }
            for ((k, v) in map) {
                // E.g. file A with one tagId-0 tag goes last; A with tags 0 and 5 stays with both.
                if (v.size == 1 && v[0].tagId == 0L)
                    headFiles += TagsToFile(k, arrayListOf()) 
                else
                    result += TagsToFile(k, ArrayList(v))
            }
            result += headFiles
            return result
        }
    }

}
