/*
 * Serializable record of a word-context source. It requires an id and a type, and it may also
 * carry a name, icon bytes, a location, a description, add and update instants, and a list of
 * word-context ids. The plain constructor rejects a null id or type. The other constructor takes a
 * mask of the fields found in input and leaves each absent optional field null. equals, hashCode
 * and toString cover all nine fields, and the icon is compared and hashed by its contents.
 */
package unnamed;

import java.time.Instant;
import java.util.Arrays;
import java.util.List;

@SerializableType
public final class WordContextSource {
   public static final WordContextSourceCompanion Companion = new WordContextSourceCompanion();
   /**
    * Serializers for each field, in field order. Only the ninth, for wordContextIds, is non-null,
    * and SerializerFactory kind 3 creates it lazily.
    */
   public static final LazyValue[] childSerializers;
   public final String sourceId;
   public final String name;
   public final byte[] icon;
   public final String location;
   public final String description;
   public final String type;
   public final Instant addDate;
   public final Instant updateDate;
   public final List wordContextIds;

   static {
      SerializerFactory factory = new SerializerFactory((byte)3);
      childSerializers = new LazyValue[]{null, null, null, null, null, null, null, null, DrawHelper.lazyOf(LazyMode.PUBLICATION, factory)};
   }

   // Used by deserialization; seen holds one bit per field that was present.
   public WordContextSource(int seen, String sourceId, String name, byte[] icon, String location, String description, String type, Instant addDate, Instant updateDate, List wordContextIds) {
      // Mask 33 covers bits 0 and 5, which are sourceId and type. seen 0b100001 passes, while seen
      // 0b000001 fails because bit 5 is absent, and missingFields is then called with the
      // serializer's descriptor.
      if (33 != (seen & 33)) {
         FlowCollector2.missingFields(seen, 33, WCDataContextSourceSerializer.INSTANCE.getDescriptor());
         // If missingFields returns, throw null raises a NullPointerException, so no object is
         // built without both required bits.
         throw null;
      } else {
         this.sourceId = sourceId;
         // An optional field keeps its argument only when its bit is set: seen 33 with a non-null
         // name still leaves name null.
         if ((seen & 2) == 0) {
            this.name = null;
         } else {
            this.name = name;
         }

         if ((seen & 4) == 0) {
            this.icon = null;
         } else {
            this.icon = icon;
         }

         if ((seen & 8) == 0) {
            this.location = null;
         } else {
            this.location = location;
         }

         if ((seen & 16) == 0) {
            this.description = null;
         } else {
            this.description = description;
         }

         // sourceId and type are stored without a bit check because the test above already
         // required both.
         this.type = type;
         if ((seen & 64) == 0) {
            this.addDate = null;
         } else {
            this.addDate = addDate;
         }

         if ((seen & 128) == 0) {
            this.updateDate = null;
         } else {
            this.updateDate = updateDate;
         }

         if ((seen & 256) == 0) {
            this.wordContextIds = null;
         } else {
            this.wordContextIds = wordContextIds;
         }

      }
   }

   public WordContextSource(String sourceId, String name, byte[] icon, String location, String description, String type, Instant addDate, Instant updateDate, List wordContextIds) {
      // Throws NullPointerException for a null sourceId or type; any other field may be null.
      sourceId.getClass();
      type.getClass();
      this.sourceId = sourceId;
      this.name = name;
      this.icon = icon;
      this.location = location;
      this.description = description;
      this.type = type;
      this.addDate = addDate;
      this.updateDate = updateDate;
      this.wordContextIds = wordContextIds;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WordContextSource)) {
         return false;
      } else {
         WordContextSource source = (WordContextSource)other;
         String ownId = this.sourceId;
         String otherId = source.sourceId;
         // Fields are compared in declaration order and the first difference returns false. The
         // icon uses Arrays.equals, so two distinct arrays holding the same bytes match.
         if (!ObjectsUtil.areEqual(ownId, otherId)) {
            return false;
         } else if (!ObjectsUtil.areEqual(this.name, source.name)) {
            return false;
         } else if (!Arrays.equals(this.icon, source.icon)) {
            return false;
         } else if (!ObjectsUtil.areEqual(this.location, source.location)) {
            return false;
         } else if (!ObjectsUtil.areEqual(this.description, source.description)) {
            return false;
         } else if (!ObjectsUtil.areEqual(this.type, source.type)) {
            return false;
         } else if (!ObjectsUtil.areEqual(this.addDate, source.addDate)) {
            return false;
         } else if (!ObjectsUtil.areEqual(this.updateDate, source.updateDate)) {
            return false;
         } else {
            return ObjectsUtil.areEqual(this.wordContextIds, source.wordContextIds);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each step adds a field's hash, or 0 for null, and multiplies by 31. The icon is hashed by
      // content to agree with equals, and sourceId is read without a null check.
      int hash = this.sourceId.hashCode() * 31;
      String name = this.name;
      hash = (hash + (name != null ? name.hashCode() : 0)) * 31;
      byte[] icon = this.icon;
      hash = (hash + (icon != null ? Arrays.hashCode(icon) : 0)) * 31;
      String location = this.location;
      hash = (hash + (location != null ? location.hashCode() : 0)) * 31;
      String description = this.description;
      hash = HashUtils.mix((hash + (description != null ? description.hashCode() : 0)) * 31, 31, this.type);
      Instant addDate = this.addDate;
      hash = (hash + (addDate != null ? addDate.hashCode() : 0)) * 31;
      Instant updateDate = this.updateDate;
      hash = (hash + (updateDate != null ? updateDate.hashCode() : 0)) * 31;
      List wordContextIds = this.wordContextIds;
      return hash + (wordContextIds != null ? wordContextIds.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Arrays.toString prints the icon as its byte values, such as [1, 2], or as "null" when
      // there is no icon.
      String iconText = Arrays.toString(this.icon);
      StringBuilder builder = Strings.concat("WCDataContextSource(id=", this.sourceId, ", name=", this.name, ", icon=");
      Strings.appendAll(builder, iconText, ", location=", this.location, ", description=");
      Strings.appendAll(builder, this.description, ", type=", this.type, ", addDate=");
      return builder.append(this.addDate).append(", updateDate=").append(this.updateDate).append(", wordContextIds=").append(this.wordContextIds).append(")").toString();
   }
}
