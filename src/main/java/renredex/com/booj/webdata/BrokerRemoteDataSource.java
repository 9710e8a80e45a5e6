/*
 * Declares an empty class with no fields or methods.
 */
package renredex.com.booj.webdata;

public class BrokerRemoteDataSource {
}
