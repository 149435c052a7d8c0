/*
 * Holds one named package part: its content type, its content as a byte stream, and its
 * relationship set. getContent returns the backing buffer when the stream unwraps to a
 * ByteArrayBuffer, and otherwise a full copy. clonePart starts from Object.clone and then replaces
 * the shared stream, relationship set and lock with new ones. resolveTarget turns a relationship
 * id into a local file path, a URI resolved against this part's name, or the raw target.
 */
package app.belrito;

public final class PackagePart implements Cloneable {
   public final String partName;
   public String contentType;
   public ByteStream stream;
   public PartContainer relationships;
   public RelationshipSet relationshipSet;
   /**
    * Guards the stream while clonePart copies it; each clone gets its own lock.
    */
   public Object lock_ = new Object();

   public PackagePart(final String partName, final String contentType) {
      ArraySupport.checkNotNull(partName, "partName");
      this.partName = partName;
      this.contentType = contentType;
      this.stream = new ByteArrayBuffer(0);
      this.relationshipSet = new RelationshipSet(partName);
   }

   /**
    * The stream is rewound first. When it unwraps to a ByteArrayBuffer, that same buffer is
    * returned, so the caller shares the part's content. Otherwise the content is copied into a new
    * buffer sized to the stream length.
    */
   public ByteArrayBuffer getContent() {
      this.stream.setPosition(0L);
      ByteStream stream = CommonUtil.unwrap(this.stream);
      ByteArrayBuffer buffer = stream instanceof ByteArrayBuffer ? (ByteArrayBuffer) stream : null;
      if (buffer != null) {
         return buffer;
      } else {
         ByteArrayBuffer copy = new ByteArrayBuffer((int)stream.getLength());
         StringUtil.copy(stream, copy);
         return copy;
      }
   }

   public String getDottedName() {
      return StringUtil.trimStart('.', PathUtil.getExtension(this.partName));
   }

   /**
    * Object.clone leaves the copy sharing stream, relationship set and lock with this part. Each
    * of those is replaced below so that changes to the clone do not reach the original.
    */
   public PackagePart clonePart() {
      try {
         Object copy;
         try {
            copy = this.clone();
         } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
         }

         PackagePart clone = (PackagePart)copy;
         clone.relationshipSet = this.relationshipSet.copy();
         synchronized(this.lock_) {
            clone.stream = new ByteArrayBuffer(0);
            this.stream.setPosition(0L);
            StringUtil.copy(this.stream, clone.stream);
            clone.lock_ = new Object();
            return clone;
         }
      } catch (Exception e) {
         // Any failure, including one from the copy, surfaces as an unchecked RuntimeException.
         throw new RuntimeException(e);
      }
   }

   /**
    * Returns "" for an id with no text or one not present in the relationship set.
    */
   public String resolveTarget(final String relationshipId) {
      if (StringUtil.hasText(relationshipId)) {
         PackageRelationship relationship = (PackageRelationship)IntListBase.lookup(this.relationshipSet.relationships, relationshipId);
         if (relationship != null) {
            String target = relationship.target;
            if (relationship.external) {
               if (StringUtil.startsWith(5, target, "file:///")) {
                  StringUtil.startsWith(5, target, "file:///");
                  String path = target.substring(8);
                  // a single leading backslash marks a UNC path that lost one of its two backslashes
                  if (path.length() > 1 && path.charAt(0) == '\\' && path.charAt(1) != '\\') {
                     path = StringUtil.insert(0, path, "\\");
                  }

                  return CommonUtil.toLocalPath(path);
               }
            } else if (!CommonUtil.isAbsoluteUri(target)) {
               return this.resolveRelationshipTarget(relationship);
            }

            return target;
         }
      }

      return "";
   }

   /**
    * Only internal relationships may be passed here; external ones throw.
    */
   public String resolveRelationshipTarget(final PackageRelationship relationship) {
      if (relationship.external) {
         throw new IllegalStateException("An internal target is expected here.");
      } else {
         return UriResolver.resolve(this.partName, relationship.target);
      }
   }
}
