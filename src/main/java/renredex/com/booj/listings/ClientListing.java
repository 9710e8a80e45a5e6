package renredex.com.booj.listings;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import listings.BaseListing;

/**
 * The app's listing model. Everything it carries is declared in BaseListing. It is Serializable
 * because listing maps travel in Bundles through putSerializable; the fields go as its Parcel bytes.
 */
public class ClientListing extends BaseListing implements Serializable {

    public ClientListing() {}

    protected ClientListing(Parcel in) {
        super(in);
    }

    private Object writeReplace() {
        return new SerialForm(this);
    }

    private static class SerialForm implements Serializable {
        private final byte[] bytes;

        SerialForm(ClientListing listing) {
            Parcel p = Parcel.obtain();
            listing.writeToParcel(p, 0);
            bytes = p.marshall();
            p.recycle();
        }

        private Object readResolve() {
            Parcel p = Parcel.obtain();
            p.unmarshall(bytes, 0, bytes.length);
            p.setDataPosition(0);
            ClientListing listing = new ClientListing(p);
            p.recycle();
            return listing;
        }
    }

    public static final Parcelable.Creator<ClientListing> CREATOR = new Parcelable.Creator<ClientListing>() {
        @Override
        public ClientListing createFromParcel(Parcel source) {
            return new ClientListing(source);
        }

        @Override
        public ClientListing[] newArray(int size) {
            return new ClientListing[size];
        }
    };
}
