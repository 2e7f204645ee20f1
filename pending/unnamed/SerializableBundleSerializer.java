/*
 * Codec that stores one Serializable in a Bundle under a key. It works only with the Bundle-backed
 * encoder and decoder; any other encoder or decoder reaches illegalArgument with a mismatch
 * message naming this descriptor.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

import java.io.Serializable;

public final class SerializableBundleSerializer implements Codec {
   public static final SerializableBundleSerializer INSTANCE = new SerializableBundleSerializer();
   /**
    * The descriptor has the serial name java.io.Serializable and no element descriptors.
    */
   public final NamedDescriptor descriptor = ComposeSetter.buildDescriptor("java.io.Serializable", new TypeDescriptor[0]);

   @Override
   public final void encode(ValueEncoder encoder, Object value) {
      this.put(encoder, (Serializable)value);
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return this.descriptor;
   }

   @Override
   public final Serializable decode(ValueDecoder decoder) {
      if (decoder instanceof BundleDecoder) {
         BundleDecoder bundleDecoder = (BundleDecoder)decoder;
         Bundle bundle = bundleDecoder.bundle;
         String key = bundleDecoder.key;
         KClassRef kClass = ReflectionHelper.getOrCreateKotlinClass(Serializable.class);
         // The getClass calls act as null checks: a null key or class throws NullPointerException.
         key.getClass();
         Class type = kClass.jClass;
         type.getClass();
         Serializable value;
         // On API 34 and up, the typed getter is used. Older versions read untyped and drop any
         // value that is not an instance of the type, so both paths give null for a wrong type.
         if (Build.VERSION.SDK_INT >= 34) {
            value = BundleApi34.getSerializable(bundle, key, type);
         } else {
            value = bundle.getSerializable(key);
            if (!type.isInstance(value)) {
               value = null;
            }
         }

         // A missing or wrongly typed value goes to missingKey with the key. If that call returns,
         // throw null ends the path with a NullPointerException.
         if (value == null) {
            FlowCollector2.missingKey(key);
            throw null;
         } else {
            return value;
         }
      } else {
         FunctionHelper.illegalArgument(IconKt.decoderMismatch(this.descriptor.serialName, decoder));
         return null;
      }
   }

   public final void put(ValueEncoder encoder, Serializable value) {
      // A null value throws here, before the encoder is checked.
      value.getClass();
      if (encoder instanceof BundleEncoder) {
         BundleEncoder bundleEncoder = (BundleEncoder)encoder;
         Bundle bundle = bundleEncoder.bundle;
         String key = bundleEncoder.key;
         key.getClass();
         bundle.putSerializable(key, value);
      } else {
         FunctionHelper.illegalArgument(IconKt.encoderMismatch(this.descriptor.serialName, encoder));
      }

   }
}
