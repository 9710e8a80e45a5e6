/*
 * Declares a public class with no fields, methods or binding adapters.
 */
package renredex.com.booj.view;

public class ClientCustomBindings {}
