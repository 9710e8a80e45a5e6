/*
 * Gson model of a testimonial with name, title and comment, each marked @Expose.
 */
package broker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrokerTestimonial {
    @Expose @SerializedName("name") public String name;
    @Expose @SerializedName("title") public String title;
    @Expose @SerializedName("comment") public String comment;
}
