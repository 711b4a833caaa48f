/*
 * Empty base class; ResponseHandler.Response extends it and adds its item list.
 */
package app.plugin.bridge;

public class BaseResponse {
}
